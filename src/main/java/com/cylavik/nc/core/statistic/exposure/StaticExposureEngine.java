/*
 * Exposure engine whose sole test is VISIBLE on the view itself, whatever its on-screen position
 * or clipping; a check submits every tagged view that passes, children of hidden parents included.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.view.View;

public class StaticExposureEngine extends ExposureEngine<View> {

    public StaticExposureEngine(View view, ExposureSubmiter submiter) {
        super(view, submiter);
    }

    @Override
    protected boolean isExposed(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
