/*
 * Sets up exposure tracking for the home page. The native header view and the RecyclerView each
 * get an engine that shares the delegate's submitter, and the two engines are grouped so they can
 * be handled as one. The header view is then tagged with a fixed exposure event.
 */
package com.cylavik.nc.home.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.core.exposure.ViewExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class HomeTrackHelper extends PageExposureDelegate {

    /**
     * The delegate is tied to the INDEX page type.
     */
    public HomeTrackHelper() {
        super(PageType.INDEX);
    }

    /**
     * Both engines share the inherited submitter, and calling bind again replaces fragment and
     * exposureGroup. The header view is tagged only after the group is built.
     */
    public void bind(View nativeHeaderView, RecyclerView recyclerView, android.support.v4.app.Fragment fragment) {
        // This stores the fragment in the inherited field before the engines are created.
        this.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new ViewExposureEngine(nativeHeaderView, submitter));
        engines.add(new RecyclerExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(engines);
        trackExposure(nativeHeaderView);
    }

    /**
     * Attaches to the header view an ExposureInfo that carries only an event id; other
     * ExposureInfo fields keep their defaults.
     */
    private void trackExposure(View nativeHeaderView) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95447346";
        ExposureEngine.tagExposure(nativeHeaderView, exposureInfo);
    }
}
