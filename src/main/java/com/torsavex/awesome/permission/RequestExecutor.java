/*
 * Lets a caller continue, cancel, or redirect to the settings page a pending request for the given
 * permission groups.
 */
package com.torsavex.awesome.permission;

import com.torsavex.awesome.permission.runtime.PermissionModel;

import java.util.List;

public interface RequestExecutor {
    /**
     * execute.
     */
    void execute(List<PermissionModel> groups);

    /**
     * cancel.
     */
    void cancel(List<PermissionModel> groups);

    /**
     * start settings page.
     */
    void startNativeSetting(List<PermissionModel> groups);
}
