package com.cylavik.nc.home.wlk.utils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class HotCollageExposureEngineHelper extends BaseExposureEngineHelper {
    public HotCollageExposureEngineHelper() {
        super(PageType.INDEX);
    }

    /**
     * Replaces any earlier engine manager with one that watches only this RecyclerView. Exposures
     * from it go to the base class's submiter.
     */
    public void bindRecyclerView(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(engines);
    }
}
