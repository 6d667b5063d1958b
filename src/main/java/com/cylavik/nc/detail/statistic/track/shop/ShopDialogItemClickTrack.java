/*
 * Records the choice of a shop in the detail page shop dialog, passing the selected store id as
 * the store_id param.
 */
package com.cylavik.nc.detail.statistic.track.shop;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页门店弹窗-选择门店埋点
 */
public class ShopDialogItemClickTrack extends BaseDetailStatisticTrack {

    public ShopDialogItemClickTrack(Fragment fragment, String storeId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("store_id", storeId);
    }

    @Override
    public String getTrackCode() {
        // The code is chosen on each call, not at construction: with the detail AB flag on it is
        // 901545647184, otherwise 95219691.
        return isDetailAbEnabled() ? "901545647184" : "95219691";
    }
}
