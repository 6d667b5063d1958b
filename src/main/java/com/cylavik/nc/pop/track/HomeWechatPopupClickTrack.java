/*
 * Index-page click event for a fragment that carries a title plus a caller-supplied module string,
 * which goes to putMti, and a JSON element, which goes to putJson. getEventId returns an empty
 * string.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeWechatPopupClickTrack extends BaseStatisticTrack {

    public HomeWechatPopupClickTrack(Fragment fragment, String pageTrackModule, JsonElement pageTrackJson, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
        putMti(pageTrackModule);
        putJson(pageTrackJson);
    }

    /**
     * Takes any page type and adds no params, so the title must be added afterwards through
     * isMtiEmpty if it is wanted.
     */
    public HomeWechatPopupClickTrack(StatisticTrack.IPageType pageType, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /**
     * Adds only the title and returns this, so the call can be chained before commit.
     */
    public HomeWechatPopupClickTrack isMtiEmpty(String title) {
        putParam("title", title);
        return this;
    }

    @Override
    public String getEventId() {
        return "";
    }
}
