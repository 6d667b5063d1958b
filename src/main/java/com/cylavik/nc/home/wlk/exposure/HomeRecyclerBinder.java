/*
 * Sets up exposure tracking for the home page's RecyclerView, tagging its events with the index
 * page type.
 */
package com.cylavik.nc.home.wlk.exposure;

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
 * 曝光事件的监听，支持RecyclerView
 */

public class HomeRecyclerBinder extends PageExposureDelegate {

    public HomeRecyclerBinder() {
        super(PageType.INDEX);
    }

    /**
     * Stores the fragment and replaces the exposure group with one holding a single RecyclerView
     * engine that reports through the inherited submitter; a second call discards the earlier
     * group.
     */
    public void bind(RecyclerView parent, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> engineList = new ArrayList<>();
        engineList.add(new RecyclerExposureEngine(parent, submitter));
        exposureGroup = new ExposureGroup(engineList);
    }
}
