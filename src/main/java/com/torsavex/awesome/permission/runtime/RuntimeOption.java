package com.torsavex.awesome.permission.runtime;

/**
 * First step of a request: the permissions; the returned PermissionRequest is then started.
 */
public interface RuntimeOption {

    PermissionRequest permission(PermissionModel... permissions);
}
