/*
 * Fills an ExposureInfo's params from one of two sources: tracking data attached to a view through
 * Mti, or a TrackParams from the MVVM layer. Both paths put an "mti" value that Mti.buildMti
 * builds from page, module and position, then copy the extras. Neither path sets eventId.
 */
package com.cylavik.nc.core.exposure;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.model.TrackParams;

import java.util.Set;

/**
 * 填充曝光信息
 */
public class ExposureInfoFiller {
    /**
     * 填充通过Mti打点的信息
     *
     * @param exposureInfo 要填充的对象
     * @param view         打点绑定的view
     */
    public static void fillFromView(final ExposureInfo exposureInfo, final View view) {
        if (exposureInfo == null || view == null) {
            return;
        }

        String pt = Mti.getInstance().getPageKey(view);
        String ch = Mti.getInstance().getModuleId(view);
        String in = Mti.getInstance().getPosition(view);
        String eventId = Mti.getInstance().buildMti(pt, ch, in);

        exposureInfo.params.put("mti", eventId);
        // Extras are copied after "mti", so an extras key named "mti" overwrites it.
        fillParams(exposureInfo, Mti.getInstance().getExtras(view));
    }

    /**
     * 曝光数据填充方法
     */
    public static void fillFromMvvm(ExposureInfo exposureInfo, String currentPageType,
                                    TrackParams show) {
        if (exposureInfo == null || show == null) {
            return;
        }
        String mChildPosition = show.getModule();
        String mFixPosition = show.getPosition();
        // The page type comes from the caller's argument, not from TrackParams.
        String eventId = Mti.getInstance().buildMti(currentPageType, mChildPosition, mFixPosition);
        exposureInfo.params.put("mti", eventId);
        fillParams(exposureInfo, show.getExtra());
    }

    /**
     * 填充额外的上报参数，跳过空值
     */
    private static void fillParams(ExposureInfo exposureInfo, JsonElement extra) {
        if (extra == null || !extra.isJsonObject()) {
            return;
        }
        JsonObject extras = extra.getAsJsonObject();
        Set<String> keys = extras.keySet();
        for (String key : keys) {
            // Only JSON primitives are kept, and empty strings are dropped. For example,
            // {"a":"x","b":"","c":{},"d":3} fills a=x and d=3. JSON null is not a primitive, so it
            // is skipped.
            String value = extras.get(key).isJsonPrimitive() ? extras.get(key).getAsString() : null;
            if (!TextUtils.isEmpty(value)) {
                exposureInfo.params.put(key, value);
            }
        }
    }

}
