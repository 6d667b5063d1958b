/*
 * Finds exposed views by walking the root view's subtree depth-first, parent before children, and
 * submitting the ExposureInfo stored in each tagged view. Subclasses decide what counts as
 * exposed. Checks run 500 ms after start or checkOnce, on a Handler tied to the thread that
 * created the engine, which therefore needs a Looper. A check can submit the same info again.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.cylavik.gzflexbox.common.GZFlexBoxUtils;
import com.cylavik.nc.core.R;

public abstract class ExposureEngine<V extends View> {

    protected V view;
    protected ExposureSubmiter submiter;

    public ExposureEngine(V view, ExposureSubmiter submiter) {
        this.view = view;
        this.submiter = submiter;
    }

    private Handler handler = new Handler();
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkAll();
        }
    };

    /**
     * 开始曝光检查, 恢复检查
     */
    public final void start() {
        // Removing first leaves at most one pending start check; it runs once and does not
        // reschedule itself.
        cancel();
        handler.postDelayed(checkRunnable, 500);
    }

    /**
     * 停止曝光检查
     */
    public final void cancel() {
        handler.removeCallbacks(checkRunnable);
    }

    /**
     * 对当前View检查一次
     */
    public final void checkOnce() {
        // Each call posts a new runnable, so cancel cannot remove it and repeated calls each run
        // their own check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAll();
                handler.removeCallbacks(this);
            }
        }, 500);
    }

    /**
     * 检查所有View
     */
    private void checkAll() {
        traverse(view);
    }

    private void traverse(View view) {
        checkView(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                traverse(group.getChildAt(i));
            }
        }
    }

    private void checkView(View v) {
        Object o = v.getTag(R.id.nc_core_tag_exposure);
        /*
         * tag is 'null' and view is not LithoView, just return
         * 忽略不需要曝光的View
         */
        if (o == null && !(v instanceof LithoView)) {
            return;
        }

        if (isExposed(v)) {
            // LithoView View的特殊处理逻辑
            if (v instanceof LithoView) {
                // litho 方法名规范
                GZFlexBoxUtils.triggerEvent(v, "onTrigger");
                return;
            }

            // The cast expects a tag set through setExposureInfo; any other object under this key
            // throws ClassCastException.
            ExposureInfo info = (ExposureInfo) o;
            submit(info);
        }
    }

    protected abstract boolean isExposed(View v);

    public interface ExposureSubmiter {
        void submitExposureInfo(ExposureInfo info);
    }

    private void submit(ExposureInfo info) {
        if (submiter != null) {
            submiter.submitExposureInfo(info);
        }
    }
    /**
     * 设置曝光Info
     */
    public static void setExposureInfo(View v, ExposureInfo info) {
        v.setTag(R.id.nc_core_tag_exposure, info);
    }

    /**
     * 取消曝光
     */
    public static void clearExposureInfo(View v) {
        v.setTag(R.id.nc_core_tag_exposure, null);
    }
}
