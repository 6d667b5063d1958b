/*
 * Base for objects keyed by a string id fixed at construction; TextUtils.isEmpty makes both null
 * and "" throw.
 */
package com.cylavik.nc.downloader.base;

import android.text.TextUtils;

public abstract class TaskIdentity {

    private final String id;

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
