/*
 * Sets up exposure reporting for a live page's car list, starting from PageType.LIVE.
 * bindRecyclerView stores the fragment and builds an engine manager around one RecyclerView
 * engine, which hands its results to the inherited submiter.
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

public class LiveCarExposureEngineHelper extends BaseExposureEngineHelper {

    public LiveCarExposureEngineHelper() {
        super(PageType.LIVE);
    }

    public void bindRecyclerView(RecyclerView recyclerView, RawFragment rawFragment) {
        this.fragment = rawFragment;
        List<ExposureEngine> list = new ArrayList<>();
        list.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        // Each call builds a fresh manager and overwrites the field, so only the last bound
        // RecyclerView's engine is held here.
        engineManager = new ExposureEngineManager(list);
    }
}
