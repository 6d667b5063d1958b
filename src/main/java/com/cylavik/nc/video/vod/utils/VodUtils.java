/*
 * Static helpers for the player. They classify event codes by looking them up in constant arrays,
 * and they toggle the window chrome. For the chrome, they find the host activity from a context,
 * then show or hide its support action bar and set or clear the window's fullscreen flag.
 */
package com.cylavik.nc.video.vod.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.video.vod.config.GZVodConstants;

public class VodUtils {

    /**
     * Linear scan that stops at the first match; a null or empty array contains nothing.
     */
    public static boolean containsInt(int[] haystack, int needle) {
        if (haystack == null || haystack.length == 0) return false;
        boolean contains = false;
        for (int i : haystack) {
            if (i == needle) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public static boolean isStatusEvent(int event) {
        return containsInt(GZVodConstants.Event.statusEvents, event);
    }

    public static boolean isErrorEvent(int event) {
        return containsInt(GZVodConstants.Event.errorEvents, event);
    }

    public static void setChromeVisible(Context context, boolean supportInvisible, boolean isFullScreen) {
        // As the code stands, supportInvisible hides the action bar, and isFullScreen calls
        // setFullscreenFlag(false), which sets FLAG_FULLSCREEN and hides the status bar.
        if (supportInvisible) {
            setActionBarVisible(context, false);
        }
        if (isFullScreen) {
            setFullscreenFlag(context, false);
        }
    }

    public static void setChromeHidden(Context context, boolean supportInvisible, boolean isFullScreen) {
        // The reverse of setChromeVisible under the same two switches: the action bar is shown and
        // FLAG_FULLSCREEN is cleared.
        if (supportInvisible) {
            setActionBarVisible(context, true);
        }
        if (isFullScreen) {
            setFullscreenFlag(context, true);
        }
    }

    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        // Unwraps appcompat ContextThemeWrapper layers recursively until an AppCompatActivity is
        // found; any other context type, including platform wrappers, gives null.
        if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    public static ActionBar getActionBar(Context context) {
        ActionBar actionBar = null;
        AppCompatActivity activity = getAppCompatActivity(context);
        if (activity != null) {
            actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                // Every lookup turns off the show/hide animation and shows the bar.
                // setActionBarVisible(false) therefore shows the bar and hides it at once, with no
                // animation between.
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }
        }
        return actionBar;
    }

    public static void setActionBarVisible(Context context, boolean visible) {
        ActionBar actionBar = getActionBar(context);
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    public static Window getActivityWindow(Context context) {
        if (context == null) {
            return null;
        }
        // AppCompatActivity is itself a FragmentActivity, so the fallback below matters only for
        // contexts wrapped in ContextThemeWrapper.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getWindow();
        }
        AppCompatActivity activity = getAppCompatActivity(context);
        return activity == null ? null : activity.getWindow();
    }

    public static void setFullscreenFlag(Context context, boolean enable) {
        Window window = getActivityWindow(context);
        if (window == null) {
            return;
        }
        // enable true clears FLAG_FULLSCREEN and false sets it, so the argument works opposite to
        // the flag's name.
        if (enable) {
            // 退出全屏，显示状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // 设置全屏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
