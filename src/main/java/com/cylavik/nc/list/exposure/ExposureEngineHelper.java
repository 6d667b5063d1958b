package com.cylavik.nc.list.exposure;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

/**
 * The older native list's exposure: the rows of its list that come into view report the exposure
 * their views are tagged with.
 */
public class ExposureEngineHelper extends BaseExposureEngineHelper {

    public ExposureEngineHelper() {
        super(PageType.LIST);
    }

    public void bind(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(engines);
    }

    /** Checks the rows in view now, as after a reload. */
    public void refresh() {
        checkNow();
    }
}
