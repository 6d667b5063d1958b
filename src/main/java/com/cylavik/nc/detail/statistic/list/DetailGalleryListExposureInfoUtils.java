/*
 * Builds an ExposureInfo for one gallery item and attaches it to the item's view through
 * ExposureEngine. The info carries the item's tab, view type, title, row and column, plus the
 * stored detail car id.
 */
package com.cylavik.nc.detail.statistic.list;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;

import common.core.utils.preference.SharePreferenceManager;

/**
 * <p>
 * 用于详情页'Gallery列表'曝光.
 */

public class DetailGalleryListExposureInfoUtils {

    public static void exposeGalleryItem(View view, String eventId, String tabName, String viewType, String title, String row, String column) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = eventId;
        exposureInfo.params.put("tabname", tabName);
        exposureInfo.params.put("view_type", viewType);
        exposureInfo.params.put("title", title);
        exposureInfo.params.put("row", row);
        exposureInfo.params.put("column", column);
        exposureInfo.params.put("carid", getDetailCarId());
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    /**
     * Falls back to an empty string when no detail car id has been stored.
     */
    private static String getDetailCarId() {
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
    }
}
