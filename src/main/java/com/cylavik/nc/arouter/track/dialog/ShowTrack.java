/*
 * Builds a show statistic event for a dialog inside a BaseUiFragment, tagged with the fragment's
 * page type, hash code and simple class name; withDialogInfo returns this so it can be chained.
 */
package com.cylavik.nc.arouter.track.dialog;

import com.cylavik.nc.core.widget.dialog.DialogModel;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;

public class ShowTrack extends PageStatisticTrack {

    public ShowTrack(BaseUiFragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.get(fragment.getPageType()), fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return null;
    }

    public ShowTrack withDialogInfo(DialogModel dialogInfo) {
        // Same id-to-title and name-to-content mapping as the click event.
        putParams("title", dialogInfo.id);
        putParams("content", dialogInfo.name);
        return this;
    }
}
