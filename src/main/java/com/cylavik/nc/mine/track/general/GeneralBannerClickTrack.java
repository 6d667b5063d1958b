/*
 * Builds the click event for a banner on the My page, tied to the given fragment by its hash code
 * and simple class name, carrying module name, id, type and mti; getTrackId returns its fixed
 * identifier.
 */
package com.cylavik.nc.mine.track.general;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 我的-常用页面-banner点击埋点
 */
public class GeneralBannerClickTrack extends BaseStatisticTrack {
    public GeneralBannerClickTrack(Fragment fragment, String title, String id, String type, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("module_name", title);
        putParam("id", id);
        putParam("type", type);
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95348300";
    }
}
