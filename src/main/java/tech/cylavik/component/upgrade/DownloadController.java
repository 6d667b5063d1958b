/*
 * Starts a file download on a separate thread and moves its state events back to the Android main
 * thread. download asks the DownloadTask factory for a task and passes it a wrapped listener, so
 * that start, progress, finish, cancel and failure are posted through a main-looper Handler. It
 * then starts a DownloadThread around that task. cancelDownload reaches the running task through
 * the one stored thread reference, so starting a second download replaces the reference to the
 * first.
 */
package tech.cylavik.component.upgrade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tech.cylavik.component.upgrade2.download.DownloadRunnable;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;
import tech.cylavik.component.upgrade2.download.DownloadThread;

final class DownloadController {

    // 下载任务线程
    private DownloadThread mThread = null;

    // 下载
    public void download(Context context, String uri, String outUri, DownloadStateListener listener) {
        // The caller's listener is wrapped before it reaches the task, so every callback the task
        // fires on the worker thread goes to the UI thread. A null listener stays null.
        DownloadRunnable task = DownloadTask.getDownloadTask(context, uri, outUri, getUIDownloadStateListener(listener));
        mThread = new DownloadThread(task, "download_version_thread");
        mThread.start();
    }

    // 取消下载
    public void cancelDownload(DownloadStateListener listener) {
        // This stays false when no thread is alive or when cancel() throws, and in both cases the
        // caller is notified directly below.
        boolean cancelled = false;
        try {
            if (mThread != null && mThread.isAlive()) {
                // Only cancel is requested here. The read loop in DownloadTask reports onCancel
                // through its own wrapped listener once it sees isCanceled() after a chunk.
                mThread.getRunnable().cancel();
                cancelled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 下载线程未在运行时直接回调
        if (!cancelled && listener != null) {
            // This callback runs synchronously on the caller's thread and is not posted through
            // the main-thread Handler.
            listener.onCancel();
        }
    }

    /**
     * 获取下载状态事件回调执行在主线程
     */
    private DownloadStateListener getUIDownloadStateListener(final DownloadStateListener listener){
        if(listener == null){
            return null;
        }

        // Each wrapped listener gets its own Handler on the main looper, so posted events keep the
        // order in which the worker fired them.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        return new DownloadStateListener() {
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
                // The progress value is captured as final so that the posted Runnable delivers the
                // value current at the time of the call.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(progress);
                    }
                });
            }

            @Override
            public void onFinish(final String outUri) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(outUri);
                    }
                });
            }

            @Override
            public void onCancel() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancel();
                    }
                });
            }

            @Override
            public void onFailure(final int errCode, final Object exception) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(errCode, exception);
                    }
                });
            }

            // The total-size accessors pass straight through without posting, because getTotalSize
            // is read on the download thread to compute percentages and a posted call could not
            // return a value.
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
