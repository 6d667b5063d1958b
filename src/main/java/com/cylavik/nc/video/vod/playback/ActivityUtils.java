/*
 * Helpers for a video player screen: they check whether an event code is in one of two code
 * tables, and they hide or show the action bar and status bar for full screen. A Context is
 * resolved to its AppCompatActivity by unwrapping support-library ContextThemeWrapper layers. That
 * activity supplies the support action bar and the Window whose fullscreen flag controls the
 * status bar. Each method does nothing or returns null when no activity can be found.
 */
package com.cylavik.nc.video.vod.playback;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;

import com.cylavik.nc.video.vod.config.VodEventCodes;

public class ActivityUtils {

    /**
     * Linear scan; a null or empty array yields false, and duplicate entries make no difference.
     */
    public static boolean containsValue(int[] list, int value) {
        if (list != null && list.length != 0) {
            for (int s : list) {
                if (s == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isActionCode(int eventCode) {
        return containsValue(VodEventCodes.Codes.actionCodes, eventCode);
    }

    public static boolean isEventCode(int eventCode) {
        return containsValue(VodEventCodes.Codes.eventCodes, eventCode);
    }

    /**
     * A false flag leaves that bar in whatever state it already has, so passing false, false does
     * nothing.
     */
    public static void enterFullScreen(Context context, boolean hideActionBar,boolean hideStatusBar){
        if(hideActionBar){
            ActivityUtils.setActionBarVisible(context,false);
        }
        if(hideStatusBar){
            ActivityUtils.setStatusBarVisible(context,false);
        }

    }

    public static void exitFullScreen(Context context, boolean showActionBar,boolean showStatusBar){
        if(showActionBar){
            ActivityUtils.setActionBarVisible(context,true);
        }
        if(showStatusBar){
            ActivityUtils.setStatusBarVisible(context,true);
        }

    }

    /**
     * Recurses through each support ContextThemeWrapper's base context until it reaches an
     * AppCompatActivity; any other kind of context, such as an Application, ends the search with
     * null.
     */
    public static AppCompatActivity getAppCompatActivity(Context context){
        if(context == null){
            return null;
        }
        if(context instanceof AppCompatActivity){
            return (AppCompatActivity) context;
        }else if(context instanceof ContextThemeWrapper){
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }else {
            return null;
        }
    }

    // Returns the activity's support action bar, or null if there is none.
    public static ActionBar prepareActionBar(Context context){
        AppCompatActivity appCompatActivity = getAppCompatActivity(context);
        ActionBar actionBar = null;
        if(appCompatActivity!= null ){
            actionBar = appCompatActivity.getSupportActionBar();
            if(actionBar != null){
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }

        }
        return actionBar;
    }

    public static void setActionBarVisible(Context context, boolean visible){
        // prepareActionBar has already shown the bar with animation turned off, so hiding here is
        // not animated.
        ActionBar actionBar = prepareActionBar(context);
        if(actionBar != null){
            if(visible){
                actionBar.show();
            }else{
                actionBar.hide();
            }
        }
    }

    public static Window getWindow(Context context){
        if(context == null){
            return null;
        }

        // An AppCompatActivity is itself a FragmentActivity and is caught here; the lookup below
        // serves contexts that only wrap one.
        if(context instanceof FragmentActivity){
            return ((FragmentActivity)context).getWindow();
        }
        AppCompatActivity appCompatActivity = getAppCompatActivity(context);
        return appCompatActivity != null ? appCompatActivity.getWindow() : null;
    }

    public static void setStatusBarVisible(Context context, boolean visible){
        Window window = getWindow(context);
        if(window != null){
            if(visible){
                // FLAG_FULLSCREEN hides the status bar; setFlags below passes the same value as
                // mask, so only that bit changes.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }else{
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

        }
    }



}
