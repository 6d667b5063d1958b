/*
 * Extends FlutterBoostFragment with tracking through Report.track: onResume and onPause events
 * named by the simple class name, a pageload report on resume and whenever the fragment is shown,
 * and a stay-time report. Stay time is stamped at onStart or when the fragment is shown. It is
 * sent with the elapsed milliseconds at onStop or when the fragment is hidden, after which the
 * start is reset. Both reports carry the page type, the instance hash code and the value from
 * setPreMti.
 */
package com.cylavik.nc.flutter.boost;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.track.PageType;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import common.core.base.Report;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GrayStyleUtils;
import common.core.utils.SystemBarUtils;

import java.util.HashMap;
import java.util.Map;

public class NcFlutterBoostFragment extends FlutterBoostFragment {
    protected long mStayStartTime;
    protected long mStayEndTime;
    protected Map<String, Object> mMapStayTime = new HashMap<>();
    private String mPreMti = "";

    public void setPreMti(String preMti) {
        mPreMti = preMti;
    }

    /**
     * 页面被加载的时候进行上报逻辑
     */
    protected void report() {
        // An empty page type turns off the pageload report; reportStayOnPage checks the same
        // condition for the stay report.
        if (TextUtils.isEmpty(getPageType())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("track_type", "pageload");
        String pageType = getPageType();
        params.put("page_type", pageType);
        // The hash code ties this pageload report to the stay-time report of the same instance.
        params.put("page_id", hashCode());
        params.put("page_name", getClass().getName());

        params.put("p_mti", mPreMti);
        params.put("pagekey", getPageType());
        Report.track("0", params);
    }

    /**
     * 获取页面标识
     *
     * @return String
     */
    public String getPageType() {
        //配置的Flutter页面的埋点标识
        return PageType.FLUTTER_PAGE.getPageType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        GrayStyleUtils.applyGrayByPage(view, getClass().getSimpleName());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Report.track("onResume", getStatisticMap());
        // The onResume event above is sent either way; only the pageload report needs a top
        // activity.
        if (BaseActivity.getTopActivity() == null) {
            return;
        }
        report(); //存在顶层Activity时才上报
    }

    @Override
    public void onStart() {
        super.onStart();
        onViewStayReport(true, false);
    }

    @Override
    public void onPause() {
        // Exceptions from the superclass onPause are printed and swallowed so that the onPause
        // event is still sent.
        try {
            super.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Report.track("onPause", getStatisticMap());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            report();
        } else {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
        // Showing restarts the stay timer and hiding sends the stay report, so a hide followed by
        // onStop reports only once.
        onViewStayReport(!hidden, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        onViewStayReport(false, false);
    }

    private Map<String, Object> getStatisticMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("umeng_page_name", getStatisticPageName());
        return map;
    }

    protected String getStatisticPageName() {
        return this.getClass().getSimpleName();
    }

    private void reportStayOnPage() {
        // A start of 0 means nothing was stamped or the stay was already reported. Example: a
        // start of 1000 and an end of 4500 give time_on_page 3500.
        if (TextUtils.isEmpty(getPageType()) || mStayStartTime <= 0) {
            return;
        }
        mStayEndTime = System.currentTimeMillis();
        // A new map is built on each report, so the map handed to the previous Report.track call
        // is not changed afterwards.
        mMapStayTime = new HashMap<>();
        mMapStayTime.put("track_type", "monitor");
        mMapStayTime.put("page_type", getPageType());
        mMapStayTime.put("page_id", hashCode());
        mMapStayTime.put("page_name", getClass().getName());
        mMapStayTime.put("time_on_page", mStayEndTime - mStayStartTime);
        mMapStayTime.put("p_mti", mPreMti);
        Report.track("2200000000000004", mMapStayTime);
        mStayStartTime = 0;
    }


    /**
     * Both isMonitor branches call reportStayOnPage, so only append changes the behaviour.
     */
    protected void onViewStayReport(boolean append, boolean isMonitor) {
        if (append) {
            mStayStartTime = System.currentTimeMillis();
        } else {
            if (isMonitor) {
                reportStayOnPage();
            } else {
                reportStayOnPage();// 暂留停留上报
            }
        }
    }
}
