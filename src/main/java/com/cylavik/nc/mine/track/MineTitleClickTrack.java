/*
 * Click event for a title on the MY page, tied to the fragment by its hash code and simple class
 * name. It carries the position as a string, the name under the type key, and the mti.
 */
package com.cylavik.nc.mine.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 通用标题单击打点
 */
public class MineTitleClickTrack extends BaseStatisticTrack {

    public MineTitleClickTrack(Fragment fragment, int position, String name, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("position", String.valueOf(position));
        putParam("type", name);
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return "95881652";
    }
}
