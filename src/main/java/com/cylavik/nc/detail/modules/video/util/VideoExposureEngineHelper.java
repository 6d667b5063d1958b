package com.cylavik.nc.detail.modules.video.util;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up exposure tracking for the video page over its main RecyclerView. The constructor sets
 * the page type through the base class, then fills in the inherited fragment and engine manager
 * fields. The manager gets exactly one engine, a RecyclerViewExposureEngine bound to the given
 * recycler.
 */
public class VideoExposureEngineHelper<F extends RawFragment> extends BaseExposureEngineHelper {

    public VideoExposureEngineHelper(F fragment, RecyclerView mainRecycler) {
        super(PageType.VIDEO_PAGE);
        this.fragment = fragment;

        List<ExposureEngine> engines = new ArrayList<>();
        // The engine shares the inherited submiter field, so exposures from this recycler go
        // through the same submitter as the base helper.
        engines.add(new RecyclerViewExposureEngine(mainRecycler, submiter));
        engineManager = new ExposureEngineManager(engines);
    }

}
