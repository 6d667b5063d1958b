/*
 * Builds an ExposureInfo for a car-list view, with a fixed event id, LiveUtils' room parameters
 * and the caller's type and type_id. It hands that info to ExposureEngine.setExposureInfo together
 * with the view, instead of reporting it directly.
 */
package com.cylavik.nc.live.track;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.live.utils.LiveUtils;

public class LiveCarExposureInfoUtils {
    public static void reportExposure(View rootview, String type, String typeId) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = "901545643675";
        info.params.put("room_id", LiveUtils.getGroupId());
        info.params.put("live_id", LiveUtils.getSceneId());
        info.params.put("start_time", LiveUtils.getStartTime());
        info.params.put("type", type);
        info.params.put("type_id", typeId);
        ExposureEngine.setExposureInfo(rootview, info);
    }
}
