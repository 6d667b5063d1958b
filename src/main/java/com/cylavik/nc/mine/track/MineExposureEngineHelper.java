/*
 * Exposure helper for the MY page that binds the base helper to one fragment and to a single
 * RecyclerView exposure engine reporting through the inherited submiter.
 */
package com.cylavik.nc.mine.track;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class MineExposureEngineHelper extends BaseExposureEngineHelper {

    public MineExposureEngineHelper() {
        super(PageType.MY);
    }

    /**
     * Each call replaces the stored fragment and builds a new engine manager, so the helper keeps
     * only the most recently attached RecyclerView's manager.
     */
    public void attachRecyclerView(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(engines);

    }
}
