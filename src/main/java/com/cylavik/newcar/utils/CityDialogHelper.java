package com.cylavik.newcar.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.LocationCityModel;

/**
 * Asks whether to switch the chosen city to the one a location fix found: the located city when
 * it is a new-car city, else the nearest new-car city that the server names.
 */
public final class CityDialogHelper {

    private CityDialogHelper() {
    }

    public static void show(Fragment fragment, LocationCityModel.LocationCityBean city) {
        ask(fragment, "定位到您在" + city.name + "，是否切换到" + city.name + "？", city);
    }

    public static void show(Fragment fragment, LocationCityModel.LocationCityBean city,
                            LocationCityModel.XincheCityBean xincheCity) {
        ask(fragment, "定位到您在" + city.name + "，该城市暂未开通，是否切换到" + xincheCity.name + "？", xincheCity);
    }

    private static void ask(Fragment fragment, String message, final LocationCityModel.XincheCityBean target) {
        if (fragment.getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(target.id), target.name, target.domain);
                    }
                })
                .show();
    }
}
