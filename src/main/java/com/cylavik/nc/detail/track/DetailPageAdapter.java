/*
 * Exposure delegate for the detail page. Each bind stores the fragment and builds an ExposureGroup
 * with one engine that watches the given list. A support-library list gets a
 * RecyclerExposureEngine, while an AndroidX list gets a ViewExposureEngine; both feed the
 * inherited submitter.
 */
package com.cylavik.nc.detail.track;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.core.exposure.ViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class DetailPageAdapter extends PageExposureDelegate {
    public DetailPageAdapter() {
        super(PageType.DETAIL);
    }

    public void bind(RecyclerView recyclerView, Fragment fragment) {
        // Each bind replaces the previous fragment and group, so a second call drops the earlier
        // group from this delegate.
        this.fragment = fragment;
        List<ExposureEngine> exposureEngineList = new ArrayList<ExposureEngine>();
        exposureEngineList.add(new RecyclerExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(exposureEngineList);
    }

    /** The same for a list on AndroidX (the coupon dialog's): its rows are checked as views. */
    public void bind(androidx.recyclerview.widget.RecyclerView recyclerView, Fragment fragment) {
        this.fragment = fragment;
        List<ExposureEngine> exposureEngineList = new ArrayList<ExposureEngine>();
        // A ViewExposureEngine is used here in place of the recycler engine.
        exposureEngineList.add(new ViewExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(exposureEngineList);
    }
}
