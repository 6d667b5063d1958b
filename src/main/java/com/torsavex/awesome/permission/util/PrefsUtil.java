/*
 * Keeps the set of permission names already requested in a private SharedPreferences file.
 * putStringSet merges new names into the stored set, and getStringSet returns a copy, defaulting
 * to an empty set.
 */
package com.torsavex.awesome.permission.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * SharedPreference
 *
 */
public class PrefsUtil {
    public static final String KEY_REQUEST_PERMISSION = "requested_permission_set";
    private static final String SP_NAME = "permission_sdk";

    public static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putStringSet(Context context,List<String> permissions) {
        SharedPreferences sp = getSharedPreference(context);
        Set<String> querySet = sp.getStringSet(KEY_REQUEST_PERMISSION,new HashSet<String>());
        if(querySet == null){
            querySet = new HashSet<>();
        }else{
            // The set returned by getStringSet must not be modified in place, so it is copied
            // before new names are added. Duplicate names collapse because the result is a Set.
            querySet = new HashSet<>(querySet);
        }
        querySet.addAll(permissions);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(KEY_REQUEST_PERMISSION, querySet);
        // apply updates the in-memory value at once and writes to disk in the background,
        // reporting no result.
        editor.apply();
    }

    /**
     * 返回已申请过的权限集合的副本
     */
    public static Set<String> getStringSet(Context context){
        SharedPreferences sp = getSharedPreference(context);
        Set<String> querySet = sp.getStringSet(KEY_REQUEST_PERMISSION,new HashSet<String>());
        if(querySet == null){
            querySet = new HashSet<>();
        }else{
            querySet = new HashSet<>(querySet);
        }
        return querySet;
    }

}
