/*
 * Contract for checking whether a context holds permissions, given either as names (varargs or a
 * list) or as a Permission.PermissionGroup.
 */
package com.torsavex.awesome.permission.checker;

import android.content.Context;

import com.torsavex.awesome.permission.runtime.Permission;

import java.util.List;

public interface PermissionChecker {

    boolean checkPermissions(Context context, String... permissions);

    boolean checkPermissions(Context context, List<String> permissions);

    boolean checkGroupPermission(Context context, Permission.PermissionGroup group);
}
