/*
 * Handles a tap on a recommended car. Cars with no link are ignored. Otherwise it records a click
 * event tagged "home" with the car id, position and operate id, then passes the car's link to the
 * shared URL dispatcher along with a car-detail string resource.
 */
package com.cylavik.nc.home.agent.cms.click;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.tracking3.CarOperateClickTrack;

import common.core.utils.StringUtils;

public class CarDetailNavigator {

    private Fragment fragment;

    public void openCarDetail(HomeRecommendCar car, String operateId, int position) {
        // A null car or empty link returns before tracking, so no click is recorded for a car that
        // cannot be opened.
        if (car == null || TextUtils.isEmpty(car.link)) {
            return;
        }

        new CarOperateClickTrack(fragment, car.carId, position, operateId, "home").asyncCommit();

        OpenApiDispatcher.getInstance().dispatchUrl(StringUtils.getString4(HomeResources.StringRes.nc_home_home_car_detail), car.link);
    }
}
