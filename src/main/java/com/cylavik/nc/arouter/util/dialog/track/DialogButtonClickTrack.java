/*
 * Click statistic for SimpleDialogManager's buttons, bound to the fragment's page type, hash code
 * and class name. The dialog's title and content are added once per dialog, and the pressed
 * button's text is added on each click.
 */
package com.cylavik.nc.arouter.util.dialog.track;

import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;

public class DialogButtonClickTrack extends BaseStatisticTrack {

    public DialogButtonClickTrack(BaseUiFragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.get(fragment.getPageType()), fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public DialogButtonClickTrack putDialogModel(SimpleDialogModel model) {
        putParams("title", model.title);
        putParams("content", model.message);
        return this;
    }

    /**
     * Stores text as the btn_text param and returns this, so a click can chain straight to commit.
     */
    public DialogButtonClickTrack isMtiEmpty(String text) {
        putParams("btn_text", text);
        return this;
    }

    @Override
    public String getEventId() {
        return null;
    }
}
