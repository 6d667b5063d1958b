package com.cylavik.nc.mine.tracking.module;

import com.cylavik.nc.mine.module.general.view.GeneralFragment;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Click event on the MY page for a grid cell in a module, reporting name, title, row, column and
 * type with mti.
 */
public class GeneralModuleClickTrack extends PageStatisticTrack {

    public GeneralModuleClickTrack(String moduleName, String title, String column, String row,String type,   String requestId) {
        // Uses the three-argument constructor with only the class simple name, so no fragment
        // instance hash is sent.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, GeneralFragment.class.getSimpleName());

        putParams("module_name", moduleName);
        putParams("title", title);
        // Row and column arrive already as strings and are stored unchanged.
        putParams("column", column);
        putParams("row", row);
        putParams("type", type);
        // Adds the mti for this request id through the base class.
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        return "95286135";
    }
}
