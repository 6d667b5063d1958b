/*
 * Builds the My-page click event for the unpurchased-user area, keyed to the fragment's hash code
 * and class name; it carries only a title and, unlike most tracks here, no mti.
 */
package com.cylavik.nc.mine.track.unpurchase;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 我的-未购车用户点击事件
 */
public class UnpurchasedClickTrack extends BaseStatisticTrack {
    public UnpurchasedClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "95869991";
    }
}
