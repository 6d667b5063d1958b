/*
 * Attaches exposure data to views. Most methods fill a new ExposureInfo with an event id and
 * string params, then pass it to ExposureEngine.setExposureInfo for the given view.
 * trackLiveExposure instead hands its work to the StatisticManager singleton. Every call builds
 * its own info object, so calls share no state and need no set order.
 */
package com.cylavik.nc.home.statistic;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;

/**
 * Agent需要传递的数据
 */
public final class AgentExposureInfoUtls {

    /**
     * The caller chooses the event id here. model must not be null, because its chekuanId, carName
     * and data fields are read directly.
     */
    public static void trackActivityItemExposure(View view, String id, String moduleName, ActivitiesItemModel model, int position, String eventId) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("id", id);
        info.params.put("car_id", model.chekuanId);
        info.params.put("car_name", model.carName);
        info.params.put("modulename", moduleName);
        info.params.put("position", String.valueOf(position));
        // Runs after the fixed keys are set and copies the elements of model.data into the same
        // params map.
        Utils.putJsonElements(info.params, model.data);
        ExposureEngine.setExposureInfo(view, info);
    }

    /**
     * The event id is fixed, type goes under the key link, and position is stored as text, so 4
     * becomes "4".
     */
    public static void trackLinkExposure(View view, String id, String type, int position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95100301";
        info.params.put("id", id);
        info.params.put("link", type);
        info.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, info);
    }

    /**
     * 默认曝光点埋点
     */
    public static void trackDefaultExposure(View view) {
        // Sets only an event id, with no params.
        ExposureInfo info = new ExposureInfo();
        info.eventId = "901545643008";
        ExposureEngine.setExposureInfo(view, info);
    }

    public static void trackLiveExposure(View view, LiveModel.DataBean liveBean, int position) {
        // A null bean is skipped, so the view gets no exposure from this call.
        if (liveBean == null) {
            return;
        }
        StatisticManager.getInstance().exposeLive(view, liveBean, position);
    }

    /**
     * A tofu card's exposure: its module, title and position.
     */
    public static void bindTofuExposure(View view, String moduleName, String title, int position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95003132";
        info.params.put("modulename", moduleName);
        info.params.put("title", title);
        info.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, info);
    }

    /**
     * A live card's exposure, with the same params as the live item exposure.
     */
    public static void bindLiveExposure(View view, String liveId, String startTime, String roomId, int position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = "901545645317";
        info.params.put("live_id", liveId);
        info.params.put("room_id", roomId);
        info.params.put("start_time", startTime);
        info.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, info);
    }
}
