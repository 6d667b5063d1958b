package com.cylavik.nc.core.widget.dialog.prompt.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Fired from onShown. PromptDialog supplies the page key and MTI through withMtiModel.
 */
public class PromptDialogShowTrack extends BaseStatisticTrack {

    public PromptDialogShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, com.cylavik.nc.track.PageType.DEFAULT, "");
    }

    // StatisticTrack has no event-name hook to override; nothing reads this name.
    public String getEventName() {
        return "";
    }
}
