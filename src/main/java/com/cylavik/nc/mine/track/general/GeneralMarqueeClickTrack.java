/*
 * Builds the click event for a marquee on the My page, keyed to the given fragment's hash code and
 * class name, with module name, type and mti; getTrackId supplies its fixed identifier.
 */
package com.cylavik.nc.mine.track.general;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GeneralMarqueeClickTrack extends BaseStatisticTrack {
    public GeneralMarqueeClickTrack(Fragment fragment, String moduleName, String type, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("module_name", moduleName);
        putParam("type", type);
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95963220";
    }
}
