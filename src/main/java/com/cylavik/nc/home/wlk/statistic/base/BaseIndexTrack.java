/*
 * Base for index-page tracks: every constructor fixes the page type to PageType.INDEX and
 * identifies the page either by a fragment's hash code and simple class name or by values the
 * caller passes in.
 */
package com.cylavik.nc.home.wlk.statistic.base;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class BaseIndexTrack extends BaseStatisticTrack {

    public BaseIndexTrack(StatisticTrack.StatisticTrackType type, Fragment mFragment) {
        // The fragment must not be null, because hashCode and getClass are called on it straight
        // away.
        super(type, PageType.INDEX, mFragment.hashCode(), mFragment.getClass().getSimpleName());
    }

    public BaseIndexTrack(StatisticTrack.StatisticTrackType type, int hashCode, String pathName) {
        super(type, PageType.INDEX, hashCode, pathName);
    }

    public BaseIndexTrack(StatisticTrack.StatisticTrackType type, Fragment mFragment, String mti, JsonElement json) {
        super(type, PageType.INDEX, mFragment.hashCode(), mFragment.getClass().getSimpleName());
        // Only this four-argument form attaches mti and JSON, and it is the one every subclass
        // shown here calls.
        putMti(mti);
        putJson(json);
    }
}
