/*
 * Abstract base for runnable download tasks that fixes a context, an id and a local path at
 * construction, starts in State.IDLE and takes the shared DownloadService from DownloadClient.
 * Subclasses supply run and change the state through setState; nothing here synchronizes access to
 * that state.
 */
package com.cylavik.nc.downloader.task;

import android.content.Context;

import com.cylavik.nc.downloader.bean.State;
import com.cylavik.nc.downloader.remote.DownloadClient;
import com.cylavik.nc.downloader.remote.DownloadService;

public abstract class DownloadTask extends TaskIdentity implements Runnable {

    private Context context;
    private final String path;
    private State state;
    private final DownloadService service;

    /**
     * 构造函数
     * @param context 上下文
     * @param id 唯一id
     * @param path 本地路径
     */
    public DownloadTask(Context context, String id, String path) {
        super(id);
        // A null context is rejected with IllegalArgumentException; the path is stored as given
        // without any check.
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        this.path = path;
        // 初始化状态
        state = State.IDLE;
        // 创建service
        service = DownloadClient.getInstance().getService();
    }

    public final Context getContext() {
        return context;
    }

    /**
     * 获取文件路径
     * @return 文件本地路径
     */
    public final String getPath() {
        return path;
    }

    public DownloadService getService() {
        return service;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
