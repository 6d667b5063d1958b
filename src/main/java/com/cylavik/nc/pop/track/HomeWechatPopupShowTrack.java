/*
 * Show event for a fragment in two forms: on the index page with a module string passed to putMti
 * and a JSON element passed to putJson, or on any given page type with no params at all.
 * getEventId returns an empty string in both forms.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeWechatPopupShowTrack extends BaseStatisticTrack {

    public HomeWechatPopupShowTrack(Fragment fragment, String pageTrackModule, JsonElement pageTrackJson) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putMti(pageTrackModule);
        putJson(pageTrackJson);
    }

    public HomeWechatPopupShowTrack(StatisticTrack.IPageType pageType, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}
