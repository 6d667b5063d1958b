/*
 * Starting step that hands back a PermissionRequest once models are added.
 */
package com.cylavik.tech.permission.runtime;

/** @see PermissionRequest */
public interface RuntimeOption {
    PermissionRequest addPermissions(PermissionModel... permissions);
}
