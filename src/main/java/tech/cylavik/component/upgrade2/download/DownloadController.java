/*
 * Runs one file download on a named background thread and lets callers cancel it. download wraps
 * the caller's listener so that start, progress, finish, cancel and failure callbacks are posted
 * to the main looper. It then builds the HTTP task through DownloadTask and stores the thread in
 * mThread. cancelDownload later uses that field to raise the task's cancel flag, and the wrapper
 * drops a finish once a cancel has been reported.
 */
package tech.cylavik.component.upgrade2.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/********
 * <p>
 * 功能说明：下载控制类
 ********/
public final class DownloadController {
    /**
     * Holds only the most recent thread; calling download again replaces it, so an earlier
     * download can no longer be cancelled from here.
     */
    private DownloadThread mThread = null;

    /************ 下载**********/
    /*******
     *  功能说明：下载
     ******/
    public void download(Context context, String uri, String localUri, DownloadStateListener listener) {
        // 做多层回调
        DownloadRunnable downloadTask =
                DownloadTask.getDownloadTask(context, uri, localUri, getUIDownloadStateListener(listener));
        mThread = new DownloadThread(downloadTask, "download_version_thread");
        mThread.start();
    }

    /************* 取消下载**********/
    /******
     * 功能说明：取消下载
     ****/
    public void cancelDownload(DownloadStateListener listener) {
        // When the thread is still alive, this only sets the flag. The onCancel the caller then
        // sees comes from the task through the wrapped download listener, not from the listener
        // passed here.
        boolean cancelled = false;
        try {
            if (mThread != null && mThread.isAlive()) {
                mThread.getRunnable().cancel();
                cancelled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 下载线程未在运行时直接回调
        if (!cancelled && listener != null) {
        	listener.onCancel();
        }
    }

    /********取得UI状态的下载监听**********/
    /********
     * 功能说明：取得UI状态的下载监听
     ********/
    private DownloadStateListener getUIDownloadStateListener(final DownloadStateListener listener) {
        // A null listener stays null, and the task then skips every callback.
        if (listener == null) {
            return null;
        }
        final Handler mHandler = new Handler(Looper.getMainLooper());
        return new DownloadStateListener() {
            // Set by onCancel on the download thread; once it is set, finish is never posted.
            private volatile boolean mCancelled = false;

            @Override
            public void onStart() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(progress);
                    }
                });
            }

            @Override
            public void onFinish(final String localUri) {
                if (mCancelled) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(localUri);
                    }
                });
            }

            @Override
            public void onCancel() {
                mCancelled = true;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancel();
                    }
                });
            }

            @Override
            public void onFailure(final int errCode, final Object extra) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(errCode, extra);
                    }
                });
            }

            // Size calls are not posted: getTotalSize must return a value at once, so both run on
            // the download thread against the caller's listener.
            @Override
            public void setTotalSize(long totalSize) {
                listener.setTotalSize(totalSize);
            }

            @Override
            public long getTotalSize() {
                return listener.getTotalSize();
            }
        };
    }
}
