/*
 * Throttles and shows a dialog that prompts for push notifications. shouldShow compares the
 * current epoch second with the last-show second stored in preferences for a tag, against a
 * spacing interval that defaults to one week. showDialog logs an exposure event and shows a
 * two-button dialog whose clicks log a click event; the positive button also opens the
 * notification settings. After the dialog is shown, showDialog records the show time for that tag
 * and the show date for all tags. showDialog does no throttling itself, so a caller wanting
 * throttling checks shouldShow or isShownToday before calling it.
 */
package com.cylavik.nc.core.util;

import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.track.PushDialogClickTrack;
import com.cylavik.nc.core.track.PushDialogShowTrack;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tech.cylavik.component.log.GLog;

public class PushDialogUtil {
    /**
     * 记录两次弹窗之间的间隔时间（秒）
     */
    public static void setSpaceTime(String time) {
        // Stored as a string and parsed back by getSpaceTime, so a value that is not a number is
        // ignored there.
        SharePreferenceManager.getInstance().putString(
                "push_space_time", time
        );
    }

    public static long getSpaceTime() {
        // The default is 60·60·24·7 = 604800 seconds, i.e. 7 days. It is kept when the stored
        // value is missing (parseLong(null) throws) or is not a number.
        long spaceNum = 60 * 60 * 24 * 7;
        try {
            String spaceTime = SharePreferenceManager.getInstance().getString(
                    "push_space_time"
            );
            spaceNum = Long.parseLong(spaceTime);
        } catch (Exception exception) {
            GLog.d("PushDialogUtil", exception.getMessage());
        }
        return spaceNum;
    }

    public static boolean shouldShow(String tag) {
        long currentSecond = getCurrentSecond();
        // The comparison is strictly greater. With the default spacing, a tag shown at second
        // 1,000,000 may show again from second 1,604,801. A tag never shown reads 0, so it passes
        // at once.
        return currentSecond - getLastShowSecond(tag) > getSpaceTime();
    }

    public static void recordShow(String tag) {
        // The key is the tag with a fixed suffix appended, so each tag keeps its own timer. The
        // last_show_day value written below is shared by every tag.
        SharePreferenceManager.getInstance().putLong(
                tag + "last_show_second_time", getCurrentSecond()
        );
        SharePreferenceManager.getInstance().putString(
                "last_show_day", getToday()
        );
    }

    public static long getLastShowSecond(String tag) {
        return SharePreferenceManager.getInstance().getLongOrDefault(
                tag + "last_show_second_time", 0L
        );
    }

    public static String getLastShowDay() {
        return SharePreferenceManager.getInstance().getStringOrDefault(
                "last_show_day", ""
        );
    }

    public static boolean isShownToday() {
        // Compares yyyy-MM-dd strings in the device's default time zone. An empty stored day never
        // matches, so it reads as not shown today.
        return getLastShowDay().equals(getToday());
    }

    public static String getToday() {
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        // A new formatter is built on every call and is never shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(time);
    }

    public static long getCurrentSecond() {
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        // Milliseconds are divided by 1000 with integer truncation, e.g. 1700000000999 ms becomes
        // 1700000000 s.
        return time.getTime() / 1000L;
    }

    public static void showDialog(BaseActivity activity,
                                  String content,
                                  String tag,
                                  StatisticTrack.IPageType iPageType,
                                  String msgId
    ) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PushDialogShowTrack pushDialogShowTrack = new PushDialogShowTrack(
                iPageType,
                msgId
        );
        // The exposure is committed before the dialog is built, so it is logged even if show()
        // then fails.
        pushDialogShowTrack.commit();
        String positiveText = TextUtil.getString(R.string.nc_core_push_dialog_positive);
        String negativeText = TextUtil.getString(R.string.nc_core_push_dialog_negative);
        new SimpleDialog.Builder(activity)
                .setType(2)
                .setMessage(content)
                .setPositiveButton(
                        positiveText,
                        view -> onPositiveClick(
                                iPageType,
                                msgId,
                                positiveText,
                                view
                        )
                )
                .setNegativeButton(
                        negativeText,
                        view -> onNegativeClick(
                                iPageType,
                                msgId,
                                negativeText,
                                view
                        )
                )
                .build()
                .show();
        // The time is recorded when the dialog is shown, not when it is clicked, so dismissing it
        // still starts the spacing period.
        recordShow(tag);
    }

    private static void onPositiveClick(StatisticTrack.IPageType iPageType,
                                        String msgId,
                                        String clickMsg,
                                        View view
    ) {
        PushDialogClickTrack pushDialogClickTrack = new PushDialogClickTrack(
                iPageType,
                msgId,
                clickMsg
        );
        pushDialogClickTrack.commit();
        // Only the positive choice leaves the app for the system settings. The negative choice
        // only logs its click.
        Utils.openNotificationSettings();
    }

    private static void onNegativeClick(StatisticTrack.IPageType iPageType,
                                        String msgId,
                                        String clickMsg,
                                        View view
    ) {
        PushDialogClickTrack pushDialogClickTrack = new PushDialogClickTrack(
                iPageType,
                msgId,
                clickMsg
        );
        pushDialogClickTrack.commit();
    }
}
