/*
 * Base for preload jobs that run on an executor. PreloadTaskClient uses the key to deduplicate and
 * find tasks. Subclasses move the mutable status from PENDING to START and then to SUCCESS or
 * ERROR; cancellation sets it to CANCEL.
 */
package com.cylavik.nc.bizcore.preload.base;

import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.bizcore.preload.task.TaskStatus;

public abstract class BasePreloadTask implements PreloadCallback, Runnable {

    protected String key;
    protected TaskStatus status;

    public BasePreloadTask(String key, TaskStatus status) {
        this.key = key;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }
}
