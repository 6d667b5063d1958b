/*
 * Builds a click statistic event for a dialog inside a BaseUiFragment; the constructor tags it
 * with the fragment's page type, hash code and simple class name, and the chained with- methods
 * add parameters to it.
 */
package com.cylavik.nc.arouter.track.dialog;

import com.cylavik.nc.core.widget.dialog.DialogModel;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;

public class ClickTrack extends PageStatisticTrack {

    public ClickTrack(BaseUiFragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.get(fragment.getPageType()), fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return null;
    }

    public ClickTrack withDialogInfo(DialogModel dialogInfo) {
        // The title parameter carries the dialog's id field and content carries its name field.
        putParams("title", dialogInfo.id);
        putParams("content", dialogInfo.name);
        return this;
    }

    public ClickTrack withButtonText(String buttonText) {
        putParams("btn_text", buttonText);
        return this;
    }

}
