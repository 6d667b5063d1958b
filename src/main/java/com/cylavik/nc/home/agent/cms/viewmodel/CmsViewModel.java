/*
 * Handles a tap on a recommended car: it commits a click track tagged with the car id, position,
 * operate id and the "home" source, then opens the car's link through DirectManager under the home
 * car-detail command string.
 */
package com.cylavik.nc.home.agent.cms.viewmodel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.statistic.HomeRecommendCarClickTrack;

import common.core.utils.TextUtil;

public class CmsViewModel {

    private Fragment fragment;

    //详情页跳转
    public void openCarDetail(HomeRecommendCar item, String operateId, int position) {
        // A car without a link gets neither tracking nor navigation.
        if (item == null || TextUtils.isEmpty(item.link)) {
            return;
        }
        HomeRecommendCarClickTrack track = new HomeRecommendCarClickTrack(fragment, item.carId,
                position, operateId, "home");
        // The click is recorded before navigation starts.
        track.commit();
        DirectManager.getInstance().openApiCommand(TextUtil.getString4(R.string.nc_home_home_car_detail), item
                .link);
    }
}
