/*
 * Gallery-page counterpart of the detail exposure helper: the same single RecyclerView engine
 * setup, but registered under PageType.GALLERY and taking a RawFragment.
 */
package com.cylavik.nc.detail.statistic;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class DetailGalleryExposureEngineHelper extends BaseExposureEngineHelper {

    public DetailGalleryExposureEngineHelper() {
        super(PageType.GALLERY);
    }

    /**
     * Overwrites the inherited fragment and engineManager on every call, wiring one
     * RecyclerViewExposureEngine to this RecyclerView and the inherited submiter.
     */
    public void setupExposure(RecyclerView recyclerView, RawFragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> exposureEngineList = new ArrayList<>();
        exposureEngineList.add(new RecyclerViewExposureEngine(recyclerView, submiter));
        engineManager = new ExposureEngineManager(exposureEngineList);
    }
}
