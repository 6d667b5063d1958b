/*
 * Base for home-page statistics events, each tied to the index page and to the raising fragment,
 * carrying the given tracking string and JSON params.
 */
package com.cylavik.nc.home.wlk.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class BaseHomeTrack extends PageStatisticTrack {
    public BaseHomeTrack(StatisticTrack.StatisticTrackType type, Fragment fragment, String mti, JsonElement jsonParams) {
        // The fragment must be non-null; its identity hash and simple class name identify the page
        // instance.
        super(type, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putMti(mti);
        putJsonParams(jsonParams);
    }
}
