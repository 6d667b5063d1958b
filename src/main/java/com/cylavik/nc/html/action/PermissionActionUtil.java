/*
 * Maps the page's short permission names to Android permission strings. "notification" and any
 * unknown name come back unchanged, and a null or empty name gives "". For example, "camera"
 * becomes android.permission.CAMERA and "contacts" stays "contacts".
 */
package com.cylavik.nc.html.action;

import android.Manifest;
import android.text.TextUtils;

public class PermissionActionUtil {
    /**
     * 权限名称转换
     *
     * 通知:notification
     * 读取图片:photoRead
     * 写入图片:photoWrite
     * 相机:camera
     * 定位:location
     * @param permissionName 权限名称
     * @return 权限字符串
     */
    public static String toPermissionName(String permissionName) {
        if (TextUtils.isEmpty(permissionName)) {
            return "";
        }
        switch (permissionName) {
            // There is no manifest permission for notification, so the name is returned as it is.
            case "notification":
                break;
            case "photoRead":
                permissionName = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case "photoWrite":
                permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            case "camera":
                permissionName = Manifest.permission.CAMERA;
                break;
            case "location":
                permissionName = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
        }
        return permissionName;
    }
}
