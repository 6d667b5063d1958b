/*
 * Click event that, like CommonParamClickEvent, passes the LiveHelper room values straight to
 * LiveBaseTrack and adds nothing else; only its event id differs.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.statistic.StatisticTrack;

public class LiveCommonClickEvent extends LiveBaseTrack {

    public LiveCommonClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, LiveHelper.getGroupId(), LiveHelper.getSceneId(), LiveHelper.getStartTime());
    }

    @Override
    public String getEventId() {
        return "901545643671";
    }
}
