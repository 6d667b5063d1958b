/*
 * Exposure helper fixed to the config detail page type. Once bindRecyclerView is called, it
 * watches a single RecyclerView through one engine that reports to the inherited submiter.
 */
package com.cylavik.nc.detail.subpage.configdetail.track;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class ConfigExposureEngineHelper extends BaseExposureEngineHelper {

    public ConfigExposureEngineHelper() {
        super(PageType.CONFIG_DETAIL);
    }

    public void bindRecyclerView(RecyclerView recyclerView, RawFragment fragment) {
        // Replaces the inherited fragment and engine manager outright, so a second call swaps the
        // tracked list instead of adding another one.
        this.fragment = fragment;
        List<ExposureEngine> exposureEngines = new ArrayList<>();
        // The submiter must already be set by the base class, because the engine captures it when
        // it is created here.
        exposureEngines.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(exposureEngines);
    }
}
