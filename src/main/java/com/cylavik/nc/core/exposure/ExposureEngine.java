/*
 * Base of all exposure engines: it holds one root view and a submitter. On a delayed check it
 * walks the root's view tree and submits the ExposureInfo tagged on each view that the subclass's
 * isViewExposed accepts. scheduleCheck and cancelCheck share one runnable, so repeated scheduling
 * only pushes the check back, while scheduleCheckOnce posts an independent runnable.
 */
package com.cylavik.nc.core.exposure;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.R;

/**
 * exposure engine that bind in view
 */
public abstract class ExposureEngine<V extends View> {

    /**
     * The no-argument constructor binds it to the constructing thread's Looper. Engines must
     * therefore be built on a Looper thread, and checks run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkExposure();
        }
    };

    protected V view;

    protected ExposureSubmitter submitter;

    public ExposureEngine(V view, ExposureSubmitter submitter) {
        this.view = view;
        this.submitter = submitter;
    }

    public final void scheduleCheck() {
        // Removing first makes this a debounce: several calls within 500 ms leave a single check,
        // run 500 ms after the last call.
        cancelCheck();
        handler.postDelayed(checkRunnable, 500);
    }

    public final void cancelCheck() {
        handler.removeCallbacks(checkRunnable);
    }

    public final void scheduleCheckOnce() {
        // A fresh runnable is posted on each call, so cancelCheck, which removes only
        // checkRunnable, leaves these pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkExposure();
                handler.removeCallbacks(this);
            }
        }, 500);
    }

    /**
     * 执行总的曝光检查
     */
    private void checkExposure() {
        checkViewTree(view);
    }

    /**
     * traverse view tree
     */
    private void checkViewTree(View view) {
        // check
        checkView(view);
        // Traversal is pre-order depth-first, so a tagged parent and a tagged child can both
        // submit in one pass.
        if (view instanceof ViewGroup) {
            // traverse view children
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                checkViewTree(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * check view if exposed
     */
    private void checkView(View view) {
        // check tag
        Object exposureTag = view.getTag(R.id.nc_core_tag_exposure);
        if (exposureTag == null) {
            return;
        }
        if (isViewExposed(view)) {
            // The tag must be an ExposureInfo or the cast fails. Every pass submits again and
            // keeps no record of earlier submissions.
            submitExposure((ExposureInfo) exposureTag);
        }
    }

    /**
     * check if exposed
     *
     * @param view target view
     */
    protected abstract boolean isViewExposed(View view);

    /**
     * submit exposure of the tag
     *
     * @param exposureInfo exposure info
     */
    private void submitExposure(ExposureInfo exposureInfo) {
        if (submitter != null) {
            submitter.submitExposureInfo(exposureInfo);
        }
    }

    public static void tagExposure(View view, ExposureInfo exposureInfo) {
        view.setTag(R.id.nc_core_tag_exposure, exposureInfo);
    }

    public static void clearTag(View view) {
        view.setTag(R.id.nc_core_tag_exposure, null);
    }

    public interface ExposureSubmitter {
        /**
         * on exposure info found
         *
         * @param exposureInfo exposure info
         */
        void submitExposureInfo(ExposureInfo exposureInfo);
    }
}
