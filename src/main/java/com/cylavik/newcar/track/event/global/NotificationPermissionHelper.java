/*
 * Reports whether app notifications are enabled. The last reported status and its change time are
 * kept as JSON in preferences. reportPermissionStatus compares the current status with that record
 * and rewrites it only when the status changed or no record existed. It then sends a monitor track
 * carrying the stored status and time in every case.
 */
package com.cylavik.newcar.track.event.global;

import android.os.Build;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;

import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationPermissionHelper {
    private static final String KEY_PERMISSION_MODEL = "notification_permission_model";

    public static void reportPermissionStatus() {
        NotificationPermissionModel model = loadPermissionModel();
        int statusCode = getPermissionStatus();
        boolean needUploadToServer;
        if (model == null) {
            model = new NotificationPermissionModel();
            needUploadToServer = true;
        } else {
            // An unchanged status keeps the old time, so lastUpdateTime marks the last change of
            // status, not the last report.
            needUploadToServer = statusCode != model.authorizationStatus;
        }

        if (needUploadToServer) {
            model.authorizationStatus = statusCode;
            model.lastUpdateTime = getCurrentTimeString();
            savePermissionModel(model);
        }
        PermissionMonitorTrack track = new PermissionMonitorTrack(model);
        track.asyncCommit();
    }

    private static NotificationPermissionModel loadPermissionModel() {
        // An empty stored string means no prior record; null makes the caller treat the status as
        // new and save it.
        String json = PreferenceHelper.getInstance().getString(KEY_PERMISSION_MODEL, "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getInstance().fromJson(json, NotificationPermissionModel.class);
        } else {
            return null;
        }
    }

    private static void savePermissionModel(NotificationPermissionModel model) {
        String json = GsonUtils.getInstance().toJson(model);
        PreferenceHelper.getInstance().putString2(KEY_PERMISSION_MODEL, json);
    }

    /**
     * Codes are 1 for enabled, 2 for disabled, and 3 when the API level is below KITKAT (19).
     */
    private static int getPermissionStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return CommonUtils.areNotificationsEnabled() ? 1 : 2;
        } else {
            return 3;
        }
    }

    private static String getCurrentTimeString() {
        Date date = Calendar.getInstance().getTime();
        // A new formatter per call uses the device's default time zone and locale; HH gives
        // 24-hour times such as 14:07:09.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
}
