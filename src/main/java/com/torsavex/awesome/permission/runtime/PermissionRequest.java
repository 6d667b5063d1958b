package com.torsavex.awesome.permission.runtime;

import android.view.View;

import com.torsavex.awesome.permission.Action;
import com.torsavex.awesome.permission.Action2;

import java.util.List;

/**
 * One runtime permission request: the models asked for, then request().
 */
public interface PermissionRequest {

    PermissionRequest permission(PermissionModel... permissions);

    /**
     * The listener is handed to the settings guide shown when a direct request is not allowed.
     */
    PermissionRequest rationale(View.OnClickListener listener);

    void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied);
}
