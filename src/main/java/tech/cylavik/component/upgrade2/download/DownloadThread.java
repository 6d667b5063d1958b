/*
 * Thread that keeps its DownloadRunnable, since Thread offers no getter for its target, so
 * DownloadController can reach the task and call cancel.
 */
package tech.cylavik.component.upgrade2.download;

/********
 * <p>
 * 功能说明：下载线程
 ********/
public class DownloadThread extends Thread {

    private DownloadRunnable mRunnable;
    /**********
     * 功能说明：构造函数
     **********/
    public DownloadThread(DownloadRunnable target, String name) {
        super(target, name);
        mRunnable = target;
    }

    /*********
     * 功能说明：返回Runnable
     *********/
    public DownloadRunnable getRunnable() {
        return mRunnable;
    }
}
