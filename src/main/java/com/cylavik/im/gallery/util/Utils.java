package com.cylavik.im.gallery.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.File;
import java.util.Locale;

/**
 * Sizes and small helpers of the picker screens.
 */
public class Utils {
    /** The largest video the chat takes: 100 MB. */
    public static final long MAX_VIDEO_SIZE = 100L * 1024 * 1024;
    private static final int COLUMNS = 4;

    /** The side of one grid tile: a quarter of the screen less the gaps. */
    public static int getImageItemWidth(Activity activity) {
        int screenWidth = getScreenMetrics(activity).widthPixels;
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());
        return (screenWidth - gap * (COLUMNS - 1)) / COLUMNS;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isVideoTooLarge(long size) {
        return size > MAX_VIDEO_SIZE;
    }

    /** mm:ss of a length in milliseconds. */
    public static String formatDuration(long durationMs) {
        long seconds = Math.max(0, durationMs) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Opens the video in the device's player. */
    public static void playVideo(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no player on the device
        }
    }
}
