package com.cylavik.tech.permission.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The names of the permissions that have been asked for, kept in SharedPreferences.
 */
public class PrefsUtil {
    private static final String KEY_REQUESTED_PERMISSIONS = "requested_permission_set";
    private static final String SP_NAME = "permission_sdk";

    private static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds the names to the stored set.
     */
    public static void saveRequestedPermissions(Context context, List<String> permissions) {
        Set<String> requested = getRequestedPermissions(context);
        requested.addAll(permissions);
        getSharedPreference(context).edit().putStringSet(KEY_REQUESTED_PERMISSIONS, requested).apply();
    }

    /**
     * A copy of the stored set; the set that SharedPreferences returns must not be changed.
     */
    public static Set<String> getRequestedPermissions(Context context) {
        Set<String> stored = getSharedPreference(context).getStringSet(KEY_REQUESTED_PERMISSIONS, null);
        return stored == null ? new HashSet<String>() : new HashSet<>(stored);
    }
}
