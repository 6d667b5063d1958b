/*
 * Throttles and shows a dialog asking the user to enable push notifications. The minimum gap in
 * seconds is stored as a string preference. The time each dialog type was last shown is stored in
 * seconds under a key prefixed by that type, while a single last-show day is shared by all types.
 * showPushDialog does not consult shouldShowDialog or isShownToday itself; it tracks the display
 * and both button clicks, then records the show time.
 */
package com.cylavik.nc.core.util;

import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.track.PushDialogShowTrack;
import com.cylavik.nc.core.track.PushDialogClickTrack;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.StringUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tech.cylavik.component.log.GLog;

public class PushDialogUtils {

    public static void setPushSpaceTime(String pushSpaceTime) {
        SharePreferenceManager.getInstance().putString("push_space_time", pushSpaceTime);
    }

    public static long getPushSpaceTime() {
        long pushSpaceTime;
        try {
            // A value that cannot be parsed, including a missing one, makes parseLong throw, and
            // the default below is used.
            pushSpaceTime = Long.parseLong(SharePreferenceManager.getInstance().getString("push_space_time"));
        } catch (Exception e) {
            GLog.d("PushDialogUtil", e.getMessage());
            // The default is in seconds, since shouldShowDialog compares it with a difference of
            // epoch seconds.
            pushSpaceTime = 604800;
        }
        return pushSpaceTime;
    }

    public static boolean shouldShowDialog(String sp_fix) {
        // A type never shown reads 0, so the interval equals the current epoch seconds and exceeds
        // the default. With a gap of 604800, last 1000000 and now 1604800, the interval is 604800,
        // which is not greater, so the result is false; one second later it is true.
        long interval = getNowSeconds() - getLastShowSecond(sp_fix);
        return interval > getPushSpaceTime();
    }

    public static void recordShowTime(String sp_fix) {
        SharePreferenceManager.getInstance().putLong2(sp_fix + "last_show_second_time", getNowSeconds());
        // This day key has no sp_fix prefix, so every dialog type overwrites the same entry.
        SharePreferenceManager.getInstance().putString("last_show_day", getToday());
    }


    public static long getLastShowSecond(String sp_fix) {
        return SharePreferenceManager.getInstance().getLong(sp_fix + "last_show_second_time", 0);
    }


    public static String getLastShowDay() {
        return SharePreferenceManager.getInstance().getString("last_show_day", "");
    }

    public static boolean isShownToday() {
        // Both sides use the same yyyy-MM-dd format in the default time zone, so plain string
        // equality is enough.
        return getLastShowDay().equals(getToday());
    }

    public static String getToday() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static long getNowSeconds() {
        // Integer division drops the milliseconds.
        return Calendar.getInstance().getTime().getTime() / 1000;
    }

    public static void showPushDialog(final BaseActivity baseActivity, String message, final String type, final StatisticTrack.IPageType track, final String nowPageId) {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }

        // The show event is committed before the dialog is built.
        new PushDialogShowTrack(track, nowPageId).asyncCommit();

        final String confirmText = StringUtils.getString4(R.string.nc_core_push_dialog_positive);
        final String cancelText = StringUtils.getString4(R.string.nc_core_push_dialog_negative);

        new SimpleDialogHelper.SimpleDialogBuilder(baseActivity)
                .setType(2)
                .setMessage(message)

                .setConfirm(confirmText, view -> {
                    new PushDialogClickTrack(track, nowPageId, confirmText).asyncCommit();
                    // Only the confirm button leads on to the notification settings; cancel just
                    // records its click.
                    CommonUtils.openNotificationSettings();
                })

                .setCancel(cancelText, view -> {
                    new PushDialogClickTrack(track, nowPageId, cancelText).asyncCommit();
                })

                .show().show();

        // type serves as the sp_fix prefix. The time is recorded right after show, whatever the
        // user later chooses.
        recordShowTime(type);
    }
}
