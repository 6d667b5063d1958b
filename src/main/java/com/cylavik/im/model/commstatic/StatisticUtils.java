/*
 * Wraps the StatisticHelper singleton for app-wide event tracking. A single lazily created
 * instance configures the helper in init, forwards app start and stop notifications, and asks the
 * helper to upload stored events when a network is available. init hands StatisticHelper its
 * config, storage cap and user id, and the other calls then act under that setup. uploadTrack also
 * reads the Application from IMLibManager, so that manager has to be ready as well.
 */
package com.cylavik.im.model.commstatic;

import android.app.Application;

import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.mobile.base.http.util.NetworkUtil;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

public class StatisticUtils {
    private static final String TAG = StatisticUtils.class.getSimpleName();
    /**
     * Passed to setMaxStorageCount in init, so StatisticHelper is told to keep at most 20 stored
     * events.
     */
    private static final int MAX_STORAGE_COUNT = 20;

    /**
     * Holder idiom: the JVM creates sInstance only when getInstance first touches this class,
     * which gives lazy, thread-safe creation without locks.
     */
    private static class SingletonHolder {
        private static StatisticUtils sInstance = new StatisticUtils();
    }

    private StatisticUtils() {
    }

    public static StatisticUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public void init(Application application, int cityId) {
        CommonConfig config = new CommonConfig(application, cityId, "3.0.0.0", "dev");
        StatisticHelper.getInstance().init(config);
        StatisticHelper.getInstance().setDebugMode(true);
        StatisticHelper.getInstance().setMaxStorageCount(MAX_STORAGE_COUNT);
        StatisticHelper.getInstance().setLogEnabled(false);
        StatisticHelper.getInstance().setCityCode("bj");
        // The uid is read once when init runs, so a later uid change reaches the helper only if
        // init is called again.
        StatisticHelper.getInstance().setUserId(String.valueOf(IMLibManager.getInstance().getUid()));
        StatisticHelper.getInstance().setUserInfo("1231233", "123123");
    }

    public void onStart() {
        // Any exception from the helper is caught and logged, both to stderr and through
        // Log.printErrStackTrace, so a tracking failure never reaches the caller's lifecycle code.
        try {
            StatisticHelper.getInstance().onAppStart();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public void onStop() {
        try {
            StatisticHelper.getInstance().onAppStop();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * Builds a new list with one string per PageType constant, in the enum's declaration order.
     */
    public List<String> getPageTypeList() {
        List<String> pageTypes = new ArrayList<>();
        for (PageType pageType : PageType.values()) {
            pageTypes.add(pageType.getPageType());
        }
        return pageTypes;
    }

    /**
     * 上传打点
     */
    public void uploadTrack() {
        // With no network the call does nothing, and a later call has to try again.
        if (NetworkUtil.isNetworkAvailable(IMLibManager.getInstance().getApplication())) {
            StatisticHelper.getInstance().upload();
        }
    }
}
