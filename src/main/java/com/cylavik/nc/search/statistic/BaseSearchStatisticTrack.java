/*
 * Base for search events: it fixes the page type to SEARCH, names the source by the fragment's
 * hash code and simple class name, and then attaches the caller's MTI JSON and extra JSON element.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class BaseSearchStatisticTrack extends BaseStatisticTrack {

    public BaseSearchStatisticTrack(StatisticTrack.StatisticTrackType type, Fragment fragment, String mtiJson, JsonElement json) {
        // The fragment must not be null, because it is dereferenced before anything else runs.
        super(type, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putMti(mtiJson);
        putJson(json);
    }
}
