/*
 * Show statistic for a SimpleDialogManager dialog, tied to the hosting fragment's page type,
 * identity hash and class name. putDialogModel copies the title and message into the title and
 * content params and returns this, so the caller can commit in one chain.
 */
package com.cylavik.nc.arouter.util.dialog.track;

import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;

public class DialogShowTrack extends BaseStatisticTrack {

    public DialogShowTrack(BaseUiFragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.get(fragment.getPageType()), fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public DialogShowTrack putDialogModel(SimpleDialogModel model) {
        putParams("title", model.title);
        putParams("content", model.message);
        return this;
    }

    @Override
    public String getEventId() {
        return null;
    }
}
