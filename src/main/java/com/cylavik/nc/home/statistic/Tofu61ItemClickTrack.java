/*
 * Builds a home-page Tofu61 item click event keyed by the fragment's hash code and simple class
 * name, with item id, operation name, module name and position attached.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 首页-Tofu61-点击
 */
public class Tofu61ItemClickTrack extends BaseStatisticTrack {

    public Tofu61ItemClickTrack(Fragment fragment, String id, String moduleName, String opName, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("op_name", opName);
        // This key is "modulename" with no underscore, while "op_name" uses one.
        putParams("modulename", moduleName);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95003132";
    }
}
