/*
 * Measures app startup time once per process. The caller records a start time with setStartTime,
 * and the first reportStartupOnce call commits the elapsed milliseconds as a MONITOR track. It
 * then uploads pending statistics when the network is available. The class also checks whether the
 * code is running in the app's main process.
 */
package com.cylavik.nc.core.startup;

import android.app.ActivityManager;
import android.content.Context;

import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticManager;
import com.cylavik.statistic.StatisticTrack;

/**
 * 统计启动时间
 */

public class StartupTimer {

    private long startTimeMillis;
    /**
     * Cleared on the first reportStartupOnce, so later calls do nothing, even when that first call
     * sent no report.
     */
    private boolean pendingReport = true;

    private StartupTimer() {
        // empty
    }

    public static StartupTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setStartTime(long startTime) {
        this.startTimeMillis = startTime;
    }

    public void reportStartupOnce() {
        if (pendingReport) {
            pendingReport = false;
            long endTimeMillis = System.currentTimeMillis();
            // A start time that was never set stays 0, and the report is skipped. Example: a start
            // of 1000 and an end of 3500 report "2500".
            if (endTimeMillis > 0 && startTimeMillis > 0) {
                reportDuration(endTimeMillis - startTimeMillis);
            }
        }
    }

    /**
     * 判断是主进程
     *
     * @param context context
     * @return if this is in main process
     */
    public static boolean isMainProcess(Context context) {
        // The main process carries the package name, so other processes compare unequal.
        return context.getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * 返回当前进程的名称
     *
     * @param context context
     * @return process name
     */
    private static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Scans the running processes for the entry whose pid matches this one and takes its
            // name.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
        }
        return processName;
    }

    private void reportDuration(long durationMillis) {
        // log track
        new StartupTrack(String.valueOf(durationMillis)).asyncCommit();
        if (NetworkUtils.isNetworkAvailable()) {
            StatisticManager.getInstance().upload();
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization makes that creation happen once and thread-safely.
     */
    private static final class SingletonHolder {
        private static final StartupTimer INSTANCE = new StartupTimer();
    }

    /**
     * As an inner class, each track holds a reference to the StartupTimer instance. It carries the
     * duration as the "time" param under a fixed event id.
     */
    class StartupTrack extends PageStatisticTrack {

        StartupTrack(String time) {
            super(StatisticTrack.StatisticTrackType.MONITOR, null, null);
            putParams("time", time);
        }

        @Override
        public String getEventId() {
            return "zhaolei";
        }
    }
}
