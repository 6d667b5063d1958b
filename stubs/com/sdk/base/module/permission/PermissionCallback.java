/*
 * Stand-in for the permission callback of the carrier sign-in SDK (com.sdk.base.module), which no
 * registry serves: PermissionActivity hands it the permissions it asked for and their results.
 */
package com.sdk.base.module.permission;

public interface PermissionCallback {
    void onResult(String[] permissions, int[] grantResults);
}
