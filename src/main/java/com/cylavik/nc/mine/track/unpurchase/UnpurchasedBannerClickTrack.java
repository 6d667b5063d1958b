/*
 * Builds the My-page click event for a banner shown to users without a purchased car, keyed to the
 * fragment's hash code and class name; the banner number is sent as a string with the mti.
 */
package com.cylavik.nc.mine.track.unpurchase;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 未购车 -> banner 点击
 */
public class UnpurchasedBannerClickTrack extends BaseStatisticTrack {

    /**
     *
     * @param fragment 当前的fragment
     * @param number 点击的banner 序号
     * @param mti mti详情
     */
    public UnpurchasedBannerClickTrack(Fragment fragment, int number, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("number", String.valueOf(number));
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "901545643011";
    }
}
