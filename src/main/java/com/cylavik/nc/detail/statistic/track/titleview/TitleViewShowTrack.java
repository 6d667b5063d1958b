/*
 * Records a show event for the detail page top bar, tagged only with the DetailFragment class
 * name, with no params or mti added by this class.
 */
package com.cylavik.nc.detail.statistic.track.titleview;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class TitleViewShowTrack extends BaseDetailStatisticTrack {

    public TitleViewShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, DetailFragment.class.getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "";
    }
}
