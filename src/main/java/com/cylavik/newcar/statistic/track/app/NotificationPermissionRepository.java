/*
 * Keeps the last known notification permission status in shared preferences and reports it on
 * every call. updatePermissionStatus loads the saved JSON model and compares it with the current
 * status. It saves a new model with a fresh timestamp only when none was saved or the status
 * changed. The track is committed afterwards, so lastUpdateTime marks the last change, not the
 * last check.
 */
package com.cylavik.newcar.statistic.track.app;

import android.os.Build;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationPermissionRepository {

    public static void updatePermissionStatus() {
        NotificationPermissionModel notificationPermissionModel = loadPermissionModel();
        final int authorizationStatus = getAuthorizationStatus();

        boolean needSave = false;

        // On first run no model is saved yet, so one is created and always saved, with the default
        // status 3 replaced by the current value.
        if (notificationPermissionModel == null) {
            notificationPermissionModel = new NotificationPermissionModel();
            needSave = true;
        } else {
            if (authorizationStatus != notificationPermissionModel.authorizationStatus) {
                needSave = true;
            }
        }

        if (needSave) {
            notificationPermissionModel.authorizationStatus = authorizationStatus;
            notificationPermissionModel.lastUpdateTime = getCurrentTimeString();
            savePermissionModel(notificationPermissionModel);
        }

        new NotificationPermissionTrack(notificationPermissionModel).commit();
    }

    private static NotificationPermissionModel loadPermissionModel() {
        final String json = SharePreferenceManager.getInstance().getStringOrDefault("notification_permission_model", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtil.getInstance().fromJson(json, NotificationPermissionModel.class);
        } else {
            return null;
        }
    }

    private static void savePermissionModel(final NotificationPermissionModel notificationPermissionModel) {
        String json = GsonUtil.getInstance().toJson(notificationPermissionModel);
        SharePreferenceManager.getInstance().putString("notification_permission_model", json);
    }

    private static int getAuthorizationStatus() {

        // Status codes are 1 for allowed, 2 for denied and 3 for unknown below KitKat, which
        // matches the model's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Utils.isNotificationEnabled()) {
                //允许
                return 1;
            } else {
                //拒绝
                return 2;
            }
        }
        //未知
        return 3;
    }

    private static String getCurrentTimeString() {
        final Calendar instance = Calendar.getInstance();
        final Date time = instance.getTime();
        // Uses the device's default locale and time zone.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormatter.format(time);
    }

}
