/*
 * Shared base that reads the room values from LiveHelper at construction, so each subclass only
 * chooses its track type and adds its own fields.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.statistic.StatisticTrack;

public abstract class LiveParamEvent extends LiveBaseTrack {

    public LiveParamEvent(StatisticTrack.StatisticTrackType type, Fragment fragment) {
        super(type, fragment, LiveHelper.getGroupId(), LiveHelper.getSceneId(), LiveHelper.getStartTime());
    }
}
