/*
 * Records a top-bar click on the detail page, tagged with the DetailFragment class name rather
 * than with a fragment instance.
 */
package com.cylavik.nc.detail.statistic.track.titleview;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class TitleViewClickTrack extends BaseDetailStatisticTrack {

    // 顶bar点击
    public TitleViewClickTrack(String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, DetailFragment.class.getSimpleName());
        // The mti is built from the detail page key with the fixed values topbar_detail and -, so
        // every instance gets the same mti and only the title param differs.
        withMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "topbar_detail", "-"));
        putParam("title", title);
    }

    @Override
    public String getTrackCode() {
        return "";
    }
}
