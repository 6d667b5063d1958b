/*
 * Click event on the MY page naming a module and type, with the request's mti.
 */
package com.cylavik.nc.mine.tracking.module;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ModuleTypeClickTrack extends PageStatisticTrack {

    public ModuleTypeClickTrack(Fragment fragment, String moduleName, String type,  String requestId) {
        // Fragment hashCode and simple class name identify the source instance.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        putParams("module_name", moduleName);
        putParams("type", type);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95963220";
    }
}
