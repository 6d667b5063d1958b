/*
 * Tags views with exposure data instead of building track objects. Each method fills an
 * ExposureInfo with an event id and string parameters, then hands it to ExposureEngine.tagExposure
 * along with the view. trackAgentClick instead delegates to the tracking2 TrackerManager.
 */
package com.cylavik.nc.home.tracking3;

import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.network.model.CarCard;
import com.cylavik.nc.home.tracking2.TrackerManager;

public final class HomeTrackUtils {

    /**
     * Puts the same keys as CarModuleClickTrack's CarCard constructor, then merges the fields of
     * carCard.data in through CommonUtils.putJsonIntoMap after the fixed keys are set. The event
     * id comes from the caller, and carCard must be non-null.
     */
    public static void trackCarClick(View view, String moduleId, String modulename, CarCard carCard, int position, String eventId) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("id", moduleId);
        exposureInfo.params.put("car_id", carCard.chekuanId);
        exposureInfo.params.put("car_name", carCard.carName);
        exposureInfo.params.put("modulename", modulename);
        exposureInfo.params.put("position", String.valueOf(position));
        CommonUtils.putJsonIntoMap(exposureInfo.params, carCard.data);
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * The moduleName argument is stored as "modulename" and the modulename argument as "op_name",
     * under a fixed event id.
     */
    public static void trackModuleClick(View view, String moduleName, String modulename, int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95484571";
        exposureInfo.params.put("modulename", moduleName);
        exposureInfo.params.put("op_name", modulename);
        exposureInfo.params.put("position", String.valueOf(position));
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * Stores live_id, room_id and start_time as given, plus position as text, matching the keys of
     * LiveEntryClickTrack.
     */
    public static void trackLiveClick(View view, String live_id, String room_id, String start_time, int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545645315";
        exposureInfo.params.put("live_id", live_id);
        exposureInfo.params.put("room_id", room_id);
        exposureInfo.params.put("start_time", start_time);
        exposureInfo.params.put("position", String.valueOf(position));
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackLinkClick(View view, String modulename, String link, int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95100301";
        exposureInfo.params.put("id", modulename);
        exposureInfo.params.put("link", link);
        exposureInfo.params.put("position", String.valueOf(position));
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    public static void trackEntryClick(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545643008";
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    /**
     * A null liveInfo returns without tagging the view. Otherwise the view, liveInfo and position
     * go to the shared TrackerManager instance.
     */
    public static void trackAgentClick(View view, LiveBannerItem.LiveInfo liveInfo, int position) {
        if (liveInfo == null) {
            return;
        }
        TrackerManager.getInstance().trackLiveExposure(view, liveInfo, position);
    }

}
