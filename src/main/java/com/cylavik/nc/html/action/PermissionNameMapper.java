/*
 * Maps a web page's short permission names to Android manifest permission strings. For example,
 * "camera" becomes android.permission.CAMERA and "location" the fine-location permission; any
 * other name, such as a full permission string, is returned unchanged, and null or empty input
 * gives an empty string.
 */
package com.cylavik.nc.html.action;

import android.Manifest;
import android.text.TextUtils;

public class PermissionNameMapper {
    public static String mapToPermission(String permissionName) {
        if (TextUtils.isEmpty(permissionName)) {
            return "";
        }

        String realPermission = permissionName;
        switch (permissionName) {
            case "photoRead":
                realPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case "photoWrite":
                realPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case "camera":
                realPermission = Manifest.permission.CAMERA;
                break;
            case "location":
                realPermission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            default:
                break;
        }

        return realPermission;
    }
}
