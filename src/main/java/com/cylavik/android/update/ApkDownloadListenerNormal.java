/*
 * Shows the progress of an APK update download in a status-bar notification with id 1001 instead
 * of a dialog. On its first call, taskStart registers receivers for a retry broadcast and a cancel
 * broadcast and posts the notification. fetchProgress refreshes that notification, and taskEnd
 * checks the file on a background thread. On success the receivers are unregistered, the install
 * intent is started and the notification is cleared. On failure the receivers stay registered, so
 * a retry broadcast can re-enqueue the same task with this listener.
 */
package com.cylavik.android.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.ArrayMap;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import common.base.Analytics;
import common.base.CommonManager;
import common.base.ThreadUtils;

import java.util.List;
import java.util.Map;

class ApkDownloadListenerNormal implements DownloadListener {
    private final UpdateInfo mUpdateInfo;
    private Context mContext = CommonManager.getInstance().getContext();

    /**
     * Built lazily by getNotification, then changed in place by NotificationUtils and posted again
     * under id 1001 after each change.
     */
    private Notification mNotification;
    private BroadcastReceiver mCancelReceiver;
    private BroadcastReceiver mRetryReceiver;
    /**
     * Volatile because the cancel receiver writes it while fetchProgress and the background
     * taskEndImpl read it on other threads.
     */
    private volatile boolean mIsCancel;
    /**
     * The first task seen; retry re-enqueues this same task.
     */
    private DownloadTask mTask;

    private long mCurrentSize = 0;
    private long mStartTime = 0;

    ApkDownloadListenerNormal(UpdateInfo updateInfo) {
        mUpdateInfo = updateInfo;
    }

    @Override
    public void taskStart(final DownloadTask task) {
        // A retry re-enqueues mTask with this listener, so taskStart fires again; this guard keeps
        // the receivers from being registered a second time.
        if (mTask != null) {
            return;
        }
        mTask = task;
        mRetryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Resets the status text before re-enqueueing; the change appears at the next
                // notify in fetchProgress.
                getNotification().contentView.setTextViewText(R.id.tv_name, "正在下载");
                mTask.enqueue(ApkDownloadListenerNormal.this);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cylavik.android.update.NOTIFICATION_RETRY");
        mContext.registerReceiver(mRetryReceiver, intentFilter);

        mCancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mTask != null) {
                    // The flag is set before cancel() so the taskEnd that follows stops
                    // fetchProgress updates and skips the retry prompt.
                    mIsCancel = true;
                    mTask.cancel();
                }
                ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
            }
        };
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.cylavik.android.update.NOTIFICATION_CANCEL");
        mContext.registerReceiver(mCancelReceiver, intentFilter);
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1001, getNotification());
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        // A restart from scratch zeroes the counter, while a breakpoint resume keeps it, so
        // progress continues from the bytes already counted.
        mCurrentSize = 0;
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        // Late progress after a cancel is ignored so the notification that the cancel cleared is
        // not posted again.
        if (mIsCancel) {
            return;
        }
        mCurrentSize += increaseBytes;
        long time = System.currentTimeMillis() - mStartTime;
        // Same MB/s formula as the forced listener: 1,048,576 bytes after 500 ms gives 1 / 500 *
        // 1000 = 2.0.
        float speed = (float) mCurrentSize / 1024 / 1024 / time * 1000;
        NotificationUtils.updateNotification(getNotification(), false, mUpdateInfo.mFileSize, mCurrentSize, speed);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A failing notify is swallowed so the exception never propagates out of the download
        // callback.
        try {
            notificationManager.notify(1001, getNotification());
        } catch (Exception e) {
        }
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void taskEnd(final DownloadTask task, final EndCause cause, final Exception realCause) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                taskEndImpl(task, cause, realCause);
            }
        });
    }

    private void taskEndImpl(DownloadTask task, EndCause cause, Exception realCause) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Map<String, String> map = new ArrayMap<>();
        try {
            // Each failed check sets its message and throws IllegalStateException, which the catch
            // block below keeps as the logged message.
            if (cause != EndCause.COMPLETED) {
                map.put("message", "end error, cause=" + cause.name() + ",real=" + realCause);
                throw new IllegalStateException();
            }
            if (task.getFile() == null) {
                map.put("message", "task get file == null");
                throw new IllegalStateException();
            }
            if (Utils.checkFile(task.getFile(), mUpdateInfo.mMd5) != 0) {
                map.put("message", "md5 error");
                throw new IllegalStateException();
            }
            // Receivers are unregistered only on this success path; any failure leaves them in
            // place for a retry.
            if (mCancelReceiver != null) {
                mContext.unregisterReceiver(mCancelReceiver);
            }
            if (mRetryReceiver != null) {
                mContext.unregisterReceiver(mRetryReceiver);
            }
            mUpdateInfo.mDownloadFinish = true;
            Intent intent = Utils.getInstallIntent(task.getFile().getAbsolutePath());
            if (intent != null) {
                mContext.startActivity(intent);
            }
            // Clears the progress notification once the install intent has been handed off.
            notificationManager.cancel(1001);
            map.put("step", "30000");
            map.put("message", "ok");
        } catch (Exception e) {
            map.put("step", "30001");
            if (!(e instanceof IllegalStateException)) {
                map.put("message", e.getMessage());
            }
            // Unless the user cancelled, turns notification 1001 into a retry prompt whose tap
            // sends the retry broadcast.
            if (!mIsCancel) {
                NotificationUtils.retry(getNotification());
                try {
                    notificationManager.notify(1001, getNotification());
                } catch (Exception ee) {
                }
            }
        }
        // Logged for success, failure and user cancel alike, with step 30000 or 30001.
        Analytics.logEvent("92150312", map);
    }

    /**
     * Synchronized so the receiver, download and background threads all get the one shared
     * instance, built on first use.
     */
    private synchronized Notification getNotification() {
        if (mNotification == null) {
            mNotification = NotificationUtils.buildNotification(mUpdateInfo.mFileSize);
        }
        return mNotification;
    }
}
