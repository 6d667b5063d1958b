/*
 * Drives exposure tracking for the config detail page. It ties one RecyclerView's scrolling to the
 * submitter inherited from PageExposureDelegate.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class ConfigExposureHelper extends PageExposureDelegate {

    public ConfigExposureHelper() {
        super(PageType.CONFIG_DETAIL);
    }

    /**
     * 监听RecyclerView滚动，处理曝光
     */
    public void bindRecyclerView(RecyclerView recyclerView, RawFragment fragment) {
        // Each call replaces both the fragment and exposureGroup, so only the most recently bound
        // RecyclerView is tracked. The group holds a single engine.
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(engines);
    }

}
