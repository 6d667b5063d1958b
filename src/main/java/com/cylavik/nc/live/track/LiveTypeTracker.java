/*
 * Attaches exposure data to a view instead of sending an event at once: ExposureEngine gets an
 * ExposureInfo holding the LiveHelper room values plus type and type_id.
 */
package com.cylavik.nc.live.track;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.live.helper.LiveHelper;

public class LiveTypeTracker {

    public static void trackViewEvent(View view, String type, String typeId) {
        ExposureInfo exposureInfo = new ExposureInfo();
        // Set by hand because ExposureInfo has no getEventId override like the LiveBaseTrack
        // events.
        exposureInfo.eventId = "901545643675";
        exposureInfo.params.put("room_id", LiveHelper.getGroupId());
        exposureInfo.params.put("live_id", LiveHelper.getSceneId());
        exposureInfo.params.put("start_time", LiveHelper.getStartTime());

        exposureInfo.params.put("type", type);
        exposureInfo.params.put("type_id", typeId);
        // The room values are read now, so they reflect LiveHelper at binding time.
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }
}
