/*
 * Drives an update dialog from okdownload callbacks while an APK downloads. taskStart shows
 * UpdateForceDialog, and fetchProgress feeds it the running byte count and a speed figure. taskEnd
 * moves to a background thread to check the finished file against the expected MD5, writes the
 * outcome flags and path into the shared UpdateInfo and starts the install intent on success. In
 * either outcome the dialog is then swapped for an UpdateDialog built from that UpdateInfo, and an
 * analytics event records a step code and message. The remaining callbacks are left empty.
 */
package com.cylavik.android.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

class ApkDownloadListenerForce implements DownloadListener {
    private final UpdateInfo mUpdateInfo;
    /**
     * The application context from CommonManager, not mActivity, is what launches the install
     * intent.
     */
    private Context mContext = CommonManager.getInstance().getContext();

    private final UpdateForceDialog mUpdateForceDialog;
    private final Activity mActivity;

    /**
     * Summed over every fetchProgress call on this listener and never reset here, so it counts all
     * bytes seen since construction.
     */
    private long mCurrentSize = 0;
    private long mStartTime = 0;

    ApkDownloadListenerForce(Activity activity, UpdateInfo updateInfo) {
        mActivity = activity;
        mUpdateInfo = updateInfo;

        mUpdateForceDialog = new UpdateForceDialog(activity, updateInfo);
        mUpdateForceDialog.setOwnerActivity(mActivity);
    }

    @Override
    public void taskStart(final DownloadTask task) {
        mUpdateForceDialog.show();
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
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
        // Restarts the speed clock at each block's fetch start, so with several blocks the elapsed
        // time counts from the most recent start.
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        mCurrentSize += increaseBytes;
        long time = System.currentTimeMillis() - mStartTime;
        // Bytes divided by 1024 twice give MB, divided by elapsed ms and times 1000 give MB/s;
        // 5,242,880 bytes after 2000 ms gives 5 / 2000 * 1000 = 2.5.
        float speed = (float) mCurrentSize / 1024 / 1024 / time * 1000;
        mUpdateForceDialog.updateDialog(mUpdateInfo.mFileSize, mCurrentSize, speed);
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void taskEnd(final DownloadTask task, final EndCause cause, final Exception realCause) {
        // The whole-file MD5 check and the install launch run on a ThreadUtils background thread
        // instead of inside the download callback.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                taskEndImpl(task, cause, realCause);
            }
        });
    }

    private void taskEndImpl(DownloadTask task, EndCause cause, Exception realCause) {
        Map<String, String> map = new ArrayMap<>();
        try {
            // Each failed check records its own message and throws IllegalStateException, so the
            // catch block can tell these cases from unexpected errors and keep that message.
            if (cause != EndCause.COMPLETED) {
                map.put("message", "end error, cause=" + cause.name() + ",real=" + realCause);
                throw new IllegalStateException();
            }
            if (task.getFile() == null) {
                map.put("message", "task get file == null");
                throw new IllegalStateException();
            }
            // Any nonzero result from Utils.checkFile against the expected MD5 counts as a
            // mismatch.
            if (Utils.checkFile(task.getFile(), mUpdateInfo.mMd5) != 0) {
                map.put("message", "md5 error");
                throw new IllegalStateException();
            }
            mUpdateInfo.mDownloadFinish = true;
            // The path and finish flag are set before the dialog swap, so the UpdateDialog built
            // from the same UpdateInfo sees them.
            mUpdateInfo.mFilePath = task.getFile().getAbsolutePath();
            Intent intent = Utils.getInstallIntent(task.getFile().getAbsolutePath());
            // A null install intent skips the launch, yet the event is still logged as step 30000
            // with message ok.
            if (intent != null) {
                mContext.startActivity(intent);
            }
            // Step 30000 marks success and 30001 failure in the logged event.
            map.put("step", "30000");
            map.put("message", "ok");
        } catch (Exception e) {
            map.put("step", "30001");
            // For other exceptions, such as one thrown by startActivity, the exception's own
            // message replaces whatever message was set before.
            if (!(e instanceof IllegalStateException)) {
                map.put("message", e.getMessage());
            }
            mUpdateInfo.mDownloadError = true;
        }
        // Runs after both success and failure, handing the dialog swap to ThreadUtils.post rather
        // than doing it on the background thread.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                mUpdateForceDialog.dismiss();
                new UpdateDialog(mActivity, mUpdateInfo).show();
            }
        });
        // Logged from the background thread, possibly before the posted dialog swap has run.
        Analytics.logEvent("92150312", map);
    }
}
