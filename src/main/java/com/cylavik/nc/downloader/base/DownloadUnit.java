/*
 * Abstract runnable download task that holds a context, a target directory, the download service
 * and a mutable state that starts at IDLE; subclasses supply run() and read these through the
 * final getters.
 */
package com.cylavik.nc.downloader.base;

import android.content.Context;

import com.cylavik.nc.downloader.bean.State;
import com.cylavik.nc.downloader.service.DownloadRequest;
import com.cylavik.nc.downloader.service.DownloadService;

public abstract class DownloadUnit extends TaskIdentity implements Runnable {

    private Context context;
    private State state;
    private final String directory;
    private final DownloadService service;

    public DownloadUnit(Context context, String id, String directory) {
        // The superclass rejects a null or empty id before the context check runs, so a bad id
        // fails first; directory is stored without any check.
        super(id);
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        this.directory = directory;
        this.state = State.IDLE;
        // The service is fetched once here from the DownloadRequest instance and kept for the
        // unit's lifetime.
        this.service = DownloadRequest.getInstance().getService();
    }

    public final Context getContext() {
        return context;
    }

    public final String getDirectory() {
        return directory;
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
