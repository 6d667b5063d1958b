/*
 * Static helpers that build an ExposureInfo per call, set a fixed event id and params, append an
 * mti string read from the view, and pass the result to ExposureEngine.tagExposure with that view.
 * Click and show variants differ only in event id and params, and the simple variants carry mti
 * alone. Every call creates a new ExposureInfo, so nothing is shared between calls.
 */
package com.cylavik.nc.mine.tracking;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mti.app.Mti;

/**
 * Mine模块数据上报辅助类
 */

public class MineTrackHelper {

    public static void trackModuleClick(View view, String moduleName, String title, String type) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95423656";
        // Null or empty titles become the after-sales resource string, so the title param is never
        // empty here.
        if (TextUtils.isEmpty(title)) {
            title = ResourceUtils.getString2(R.string.nc_mine_after_sales);
        }
        clickInfo.params.put("title", title);
        clickInfo.params.put("module_name", moduleName);
        clickInfo.params.put("type", type);
        // Added after the other params, so mti sits alongside module_name, title and type in one
        // map.
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    public static void trackIdClick(View view, String moduleName, String id, String type) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95487408";
        clickInfo.params.put("module_name", moduleName);
        clickInfo.params.put("id", id);
        clickInfo.params.put("type", type);
        // Unlike trackModuleClick, a null or empty id is stored as given.
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    public static void trackModuleShow(View view, String moduleName) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95161701";
        clickInfo.params.put("module_name", moduleName);
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    public static void trackTitleShow(View view, String title) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95223006";
        clickInfo.params.put("title", title);
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    public static void trackSimpleClick(View view) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95354145";
        // Mti is the only param these simple events carry.
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    public static void trackSimpleShow(View view) {
        ExposureInfo clickInfo = new ExposureInfo();
        clickInfo.eventId = "95954434";
        attachMti(clickInfo, view);
        ExposureEngine.tagExposure(view, clickInfo);
    }

    /**
     * Adds an "mti" param built from the view's page key, module id and position; a null info or
     * view leaves the params unchanged.
     */
    private static void attachMti(ExposureInfo clickInfo, View view) {
        if (clickInfo == null || view == null) {
            return;
        }
        String pageId = Mti.getInstance().getPageKey(view);
        String positionId = Mti.getInstance().getModuleId(view);
        String trackInfo = Mti.getInstance().getPosition(view);

        String mtiStr = Mti.getInstance().buildMti(pageId, positionId, trackInfo);

        clickInfo.params.put("mti", mtiStr);
    }

}
