/*
 * Runnable with a volatile cancel flag that another thread sets and the running task polls.
 */
package tech.cylavik.component.upgrade2.download;

/*******
 * <p>
 * 功能说明：下载任务
 *******/
public abstract class DownloadRunnable implements Runnable {
    private volatile boolean isCanceled;

    public void cancel() {
        isCanceled = true;
    }

    public boolean isCanceled() {
        return isCanceled;
    }
}
