/*
 * Attaches mti tags and exposure info to views on the video page so the exposure engine can report
 * them. exposeMti stores a model's module, position and extra on a view under the video page code.
 * Each expose method builds an ExposureInfo with a fixed event id from the page key, module,
 * position and extras that Mti returns for the view, then stores it with
 * ExposureEngine.setExposureInfo. Only the section tab method adds a field of its own.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

public class VideoExposureUtils {

    /**
     * Read once, when the class loads, from the video page key.
     */
    public static final String VIDEO_PAGE_CODE = PageKey.VIDEO_PAGE.getPageKeyCode();

    public static <V extends View> void exposeMti(V view, MTIModel model) {
        // A null view or model leaves the view's tags unchanged.
        if (view == null || model == null) {
            return;
        }

        Mti.getInstance().setViewTags(view, VIDEO_PAGE_CODE, model.getModule(), model.getPosition(), model.getExtra());
    }

    /**
     * 埋点位：901545647533
     */
    public static <V extends View> void exposeVideoCard(V view) {
        // Every expose method passes a non-empty id literal, so buildExposureInfo never returns
        // null on these paths; the null check only guards the helper's contract.
        ExposureInfo info = buildExposureInfo("901545647533", view);
        if (info != null) {
            ExposureEngine.setExposureInfo(view, info);
        }
    }

    /**
     * 埋点位：901545647535
     */
    public static <V extends View> void exposeReferCar(V view) {
        ExposureInfo info = buildExposureInfo("901545647535", view);
        if (info != null) {
            ExposureEngine.setExposureInfo(view, info);
        }
    }

    /**
     * 埋点位：901545647537
     */
    public static <V extends View> void exposeRecommendCar(V view) {
        ExposureInfo info = buildExposureInfo("901545647537", view);
        if (info != null) {
            ExposureEngine.setExposureInfo(view, info);
        }
    }

    /**
     * 埋点位：901545647531
     */
    public static <V extends View> void exposeSectionTab(V view, String tabName) {
        ExposureInfo info = buildExposureInfo("901545647531", view);
        if (info != null) {
            // The tab title is put after the mti and extras have been added.
            info.params.put("title", tabName);
            ExposureEngine.setExposureInfo(view, info);
        }
    }

    /**
     * Returns null only when eventId is empty; otherwise the info always carries the event id,
     * with mti and extras added when the view provides them.
     */
    private static <V extends View> ExposureInfo buildExposureInfo(String eventId, V view) {
        if (TextUtils.isEmpty(eventId)) {
            return null;
        }

        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;

        String pageKey = Mti.getInstance().getPageKey(view);
        String module = Mti.getInstance().getModuleId(view);
        String position = Mti.getInstance().getPosition(view);
        JsonElement extras = Mti.getInstance().getExtras(view);

        // The mti needs both a page key and a module, but the position may be empty; a view with a
        // module and no page key gets no mti at all.
        if (!TextUtils.isEmpty(pageKey)
                && !TextUtils.isEmpty(module)) {
            putMtiInfo(info, pageKey, module, position);
        }

        // Only a JSON object is copied; a JSON null, an array or a primitive extra is ignored.
        if(extras != null && !extras.isJsonNull() && extras.isJsonObject()) {
            putExtraInfo(info, extras);
        }

        return info;
    }

    private static void putMtiInfo(ExposureInfo info, String pageKey, String module, String position) {
        String mti = Mti.getInstance().buildMti(pageKey, module, position);
        if (!TextUtils.isEmpty(mti)) {
            info.params.put("mti", mti);
        }
    }

    /**
     * Copies only top-level entries that have a non-empty key and a non-empty primitive value;
     * nested objects and arrays are skipped.
     */
    private static void putExtraInfo(ExposureInfo info, JsonElement extra) {
        if (info == null) {
            return;
        }

        JsonObject object = extra.getAsJsonObject();
        if (object.size() == 0) {
            return;
        }

        for (String key : object.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            JsonElement valueElement = object.get(key);
            // Example: extras {"a":"1","b":{},"c":""} add only a=1, because b is not a primitive
            // and c is empty.
            if (valueElement == null || !valueElement.isJsonPrimitive()) {
                continue;
            }

            // Numbers and booleans come through getAsString in text form, so 3 is stored as "3".
            String value = valueElement.getAsString();
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            info.params.put(key, value);
        }
    }
}
