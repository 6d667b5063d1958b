/*
 * Builds exposure info for one config list row and attaches it to the row's root view, where an
 * exposure engine can read it when the row becomes visible.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

public class ConfigListExposureInfoUtils {
    public static void trackExposure(View rootView, MTIModel model) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545646025";
        // Fills the remaining fields from the mti model under the config page key; the event id
        // set above is kept.
        ExposureUtils.fillFromModel(exposureInfo, PageKey.CONFIG.getPageKeyCode(), model);
        ExposureEngine.setExposureInfo(rootView, exposureInfo);
    }
}
