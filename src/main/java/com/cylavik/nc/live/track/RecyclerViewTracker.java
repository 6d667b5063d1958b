/*
 * Sets up exposure tracking for a RecyclerView on the live page. bindRecyclerView stores the
 * fragment and builds an ExposureEngineManager holding one RecyclerViewExposureEngine that reports
 * through the inherited submiter.
 */
package com.cylavik.nc.live.track;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewTracker extends BaseExposureEngineHelper {

    public RecyclerViewTracker() {
        super(PageType.LIVE);
    }

    public void bindRecyclerView(RecyclerView recyclerView, RawFragment fragment) {
        // fragment, submiter and engineManager are not declared here, so they come from
        // BaseExposureEngineHelper.
        this.fragment = fragment;

        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        // Each call replaces the earlier manager, so only the most recently bound RecyclerView is
        // tracked.
        engineManager = new ExposureEngineManager(engines);

    }
}
