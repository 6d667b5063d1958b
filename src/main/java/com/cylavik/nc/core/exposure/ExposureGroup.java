/*
 * Fans lifecycle calls out to a list of engines: debounced checks, one-shot checks and
 * cancellation. Null entries are skipped, and nothing happens when CommonUtils.isEmpty reports the
 * list empty.
 */
package com.cylavik.nc.core.exposure;

import com.cylavik.nc.core.util.CommonUtils;

import java.util.List;

/**
 * 曝光组件组
 */

public class ExposureGroup {

    /**
     * Stored as the reference passed in, so later changes to that list change which engines are
     * reached.
     */
    private List<ExposureEngine> engines;

    public ExposureGroup(List<ExposureEngine> engines) {
        this.engines = engines;
    }

    public void scheduleChecks() {
        if (CommonUtils.isEmpty(engines)) {
            return;
        }
        for (ExposureEngine engine : engines) {
            if (engine != null) {
                engine.scheduleCheck();
            }
        }
    }

    public void checkOnce() {
        if (CommonUtils.isEmpty(engines)) {
            return;
        }
        for (ExposureEngine engine : engines) {
            if (engine != null) {
                engine.scheduleCheckOnce();
            }
        }
    }

    public void cancelChecks() {
        if (CommonUtils.isEmpty(engines)) {
            return;
        }
        for (ExposureEngine engine : engines) {
            if (engine != null) {
                engine.cancelCheck();
            }
        }
    }

}
