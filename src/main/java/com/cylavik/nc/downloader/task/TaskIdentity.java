/*
 * Gives every task an immutable string id fixed in the constructor; null or empty ids are rejected
 * with IllegalArgumentException.
 */
package com.cylavik.nc.downloader.task;

import android.text.TextUtils;

public abstract class TaskIdentity {

    private final String id;

    /**
     * 构造函数
     * @param id 任务唯一id
     */
    public TaskIdentity(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("TaskIdentity has it's unique id, id must not be null");
        }
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
