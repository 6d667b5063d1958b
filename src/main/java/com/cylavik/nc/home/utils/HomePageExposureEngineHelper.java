/*
 * Builds the home page's exposure tracking on top of the base helper. It uses the inherited
 * fragment, submiter and engineManager fields. It creates a static engine for the optional top
 * view and a RecyclerView engine, both reporting through the shared submiter, and wraps them in
 * one manager. Then it tags the top view with a fixed exposure event id.
 */
package com.cylavik.nc.home.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.exposure.BaseExposureEngineHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureEngineManager;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.RecyclerViewExposureEngine;
import com.cylavik.nc.core.statistic.exposure.StaticExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class HomePageExposureEngineHelper extends BaseExposureEngineHelper {

    public HomePageExposureEngineHelper() {
        super(PageType.INDEX);
    }

    public void initExposureEngines(View view, RecyclerView recyclerView, RawFragment fragment) {
        this.fragment = fragment;

        List<ExposureEngine> engines = new ArrayList<>();

        if (view != null) {
            engines.add(new StaticExposureEngine(view, submiter));
        }
        engines.add(new RecyclerViewExposureEngine(recyclerView, submiter));

        engineManager = new ExposureEngineManager(engines);

        // This runs after the engines are built, and a null view is skipped here just as it is
        // when the engines are built.
        reportStaticExposure(view);
    }

    // 静态设置固定曝光
    private void reportStaticExposure(View view) {
        if (view == null) {
            return;
        }
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95447346";
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }
}
