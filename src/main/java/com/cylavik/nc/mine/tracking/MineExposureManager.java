/*
 * Binds the page's exposure reporting to a RecyclerView, using the exposure state held by
 * PageExposureDelegate.
 */
package com.cylavik.nc.mine.tracking;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

/**
 * My主页曝光数据上报
 */

public class MineExposureManager extends PageExposureDelegate {

    public MineExposureManager() {
        super(PageType.MY);
    }

    /**
     * Must run before exposure is reported, because it fills the inherited fragment and
     * exposureGroup fields; calling it again replaces the group.
     */
    public void setup(RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;

        List<ExposureEngine> engines = new ArrayList<>();
        // The single engine reuses the inherited submitter, so results flow through the delegate's
        // reporting path.
        engines.add(new RecyclerExposureEngine(recyclerView, submitter));

        exposureGroup = new ExposureGroup(engines);
    }
}
