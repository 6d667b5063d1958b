/*
 * Records a click on an operation slot inside a home module, with the module id, module name,
 * operation name and position.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 模块运营
 */
public class ModuleOpClickTrack extends PageStatisticTrack {

    /**
     * moduleName and opName are both strings, so callers must pass them in the right order.
     * Position is stored as text, and fragment must be non-null.
     */
    public ModuleOpClickTrack(Fragment fragment, String id, String moduleName, String opName, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("op_name", opName);
        putParams("modulename", moduleName);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95003132";
    }
}
