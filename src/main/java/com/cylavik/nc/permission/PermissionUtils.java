package com.cylavik.nc.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.permission.pojo.PermissionDescModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The runtime permissions the app asks for, with the texts that tell the user why, and the check
 * whether one is granted.
 */
public class PermissionUtils {

    /** Permission name to its description, in the order the start page lists them. */
    public static final Map<String, PermissionDescItem> PERMISSION_DESC_MAP;

    /** The same map, under the name the web pages and the permission aspect read. */
    public static final Map<String, PermissionDescItem> permissionDescMap;

    /** The permissions the start page offers, each chosen at first. */
    private static final String[] START_PAGE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            "notification"
    };

    static {
        Map<String, PermissionDescItem> map = new LinkedHashMap<>();
        put(map, Manifest.permission.READ_PHONE_STATE, "电话权限", "用于识别设备，保障账号和交易安全");
        put(map, Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", "用于保存和上传车辆图片、缓存内容");
        put(map, Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限", "用于保存和上传车辆图片、缓存内容");
        put(map, Manifest.permission.CAMERA, "相机权限", "用于拍照上传、扫码和视频看车");
        put(map, Manifest.permission.RECORD_AUDIO, "麦克风权限", "用于录制视频和语音咨询");
        put(map, Manifest.permission.ACCESS_FINE_LOCATION, "位置权限", "用于为您推荐所在城市的车源和门店");
        put(map, Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限", "用于为您推荐所在城市的车源和门店");
        put(map, "notification", "通知权限", "用于及时通知您降价、订单和顾问消息");
        PERMISSION_DESC_MAP = Collections.unmodifiableMap(map);
        permissionDescMap = PERMISSION_DESC_MAP;
    }

    private static void put(Map<String, PermissionDescItem> map, String permission, String title, String desc) {
        map.put(permission, new PermissionDescItem(title, desc, null, true));
    }

    public static Map<String, PermissionDescItem> getPermissionDescMap() {
        return PERMISSION_DESC_MAP;
    }

    /** The text shown when a request names no permission the app describes. */
    public static PermissionDescItem getDefaultDescItem() {
        return new PermissionDescItem("为保证功能正常使用，需要您授予相关权限", "", null, true);
    }

    /** The start page's list: a new model each time, so the user's choices start over. */
    public static PermissionDescModel getPermissionDescModel() {
        PermissionDescModel model = new PermissionDescModel();
        model.title = "权限申请";
        model.subTitle = "为了给您提供完整的看车、咨询服务，我们需要以下权限";
        model.confirmText = "同意";
        for (String permission : START_PAGE_PERMISSIONS) {
            PermissionDescItem item = PERMISSION_DESC_MAP.get(permission);
            model.content.add(new PermissionDescItem(item.title, item.desc, item.icon, true));
        }
        return model;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
