/*
 * Click event on the MY page naming a module, an item id and a type, with the request's mti.
 */
package com.cylavik.nc.mine.tracking.module;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ModuleIdTypeClickTrack extends PageStatisticTrack {

    public ModuleIdTypeClickTrack(Fragment fragment, String moduleName, String id, String type, String requestId) {
        // Fragment hashCode and simple class name identify the source instance.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // Each value is stored as given, including null.
        putParams("module_name", moduleName);
        putParams("id", id);
        putParams("type", type);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95348300";
    }
}
