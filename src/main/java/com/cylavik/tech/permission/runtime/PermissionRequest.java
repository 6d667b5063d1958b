/*
 * Chainable contract: add models and an optional click listener, each call returning the request,
 * then call request with granted and denied callbacks.
 */
package com.cylavik.tech.permission.runtime;

import android.view.View;

import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;

import java.util.List;

public interface PermissionRequest {
    PermissionRequest addPermissions(PermissionModel... permissions);

    PermissionRequest setClickListener(View.OnClickListener listener);

    /**
     * To apply for authorization.
     */
    void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied);
}
