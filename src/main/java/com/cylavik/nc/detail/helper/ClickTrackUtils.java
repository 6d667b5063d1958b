/*
 * Tags a view with tab-click data for the exposure engine. Each call builds a fresh ExposureInfo,
 * fills the tab fields plus the stored car id, and hands the info to ExposureEngine.tagExposure.
 */
package com.cylavik.nc.detail.helper;

import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;

import common.core.utils.preference.SharePreferenceManager;

/**
 * 点击上报util 工具类
 */

public class ClickTrackUtils {

    /**
     * 公用tab 点击上报
     */
    public static void trackTabClick(View exposureView, String eventId, String tabName,
                                     String viewType, String title, String row, String column) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = eventId;
        info.params.put("tabname", tabName);
        info.params.put("view_type", viewType);
        info.params.put("title", title);
        info.params.put("row", row);
        info.params.put("column", column);
        // The car id is read from shared preferences, not passed in by the caller.
        info.params.put("carid", getCarId());
        ExposureEngine.tagExposure(exposureView, info);
    }

    private static String getCarId() {
        // Returns an empty string when no car id has been stored under "detail_car_id".
        return SharePreferenceManager.getInstance().getString("detail_car_id", "");
    }

}
