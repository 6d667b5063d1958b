/*
 * Counts a tagged view as exposed whenever its own visibility flag is VISIBLE, ignoring position,
 * size and ancestor visibility.
 */
package com.cylavik.nc.core.exposure;

import android.view.View;

/**
 * 只判断View是否可见的曝光引擎
 */
public class ViewExposureEngine extends ExposureEngine<View> {
    public ViewExposureEngine(View view, ExposureEngine.ExposureSubmitter submitter) {
        super(view, submitter);
    }

    @Override
    protected boolean isViewExposed(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
