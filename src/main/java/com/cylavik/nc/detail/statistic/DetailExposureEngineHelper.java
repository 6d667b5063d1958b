/*
 * Sets up exposure tracking for a detail-page RecyclerView, using the base helper's submiter and
 * registering under PageType.DETAIL.
 */
package com.cylavik.nc.detail.statistic;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class DetailExposureEngineHelper extends BaseExposureEngineHelper {

    public DetailExposureEngineHelper() {
        super(PageType.DETAIL);
    }

    /**
     * Each call overwrites the inherited fragment and engineManager with a single
     * RecyclerViewExposureEngine for this RecyclerView, so only the latest list is wired up.
     */
    public void setupExposure(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> exposureEngineList = new ArrayList<>();
        exposureEngineList.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(exposureEngineList);
    }
}
