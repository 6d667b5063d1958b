/*
 * Moves a player view between its own parent and the activity's content frame, for full screen and
 * back, and switches the requested orientation to match. enterFullScreen saves the view's parent,
 * index and layout params and detaches the view. It then takes out the content frame's first child
 * and adds the view to fill the frame. exitFullScreen reverses this from the saved fields. Because
 * that state is held in fields, enter must come before exit on the same helper, and only one
 * view's state can be kept at a time.
 */
package com.cylavik.nc.video.vod.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class OrientationHelper {

    private boolean fullScreen;

    private ViewGroup container;

    private FrameLayout.LayoutParams layoutParams;

    private View placeholderView;

    private ViewGroup.LayoutParams originalParams;

    private int originalIndex;

    public void setOrientation(Activity activity, boolean fullScreen) {
        if (activity != null && !activity.isFinishing()) {
            int orientation = activity.getRequestedOrientation();
            // Only a portrait-locked activity turns landscape, and only a landscape-locked one
            // turns back; any other requested orientation, such as unspecified or sensor, is left
            // as it is.
            if (fullScreen && orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (!fullScreen && orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public <V extends View> boolean enterFullScreen(Activity activity, V view) {
        if (activity == null || view == null) {
            return false;
        }
        FrameLayout content = getContentLayout(activity);
        if (content == null) {
            return false;
        }
        fullScreen = true;
        setOrientation(activity, true);
        container = (ViewGroup) view.getParent();
        originalParams = view.getLayoutParams();
        originalIndex = container.indexOfChild(view);
        container.removeView(view);
        // The content frame's first child is removed and kept so that exitFullScreen can put it
        // back; any other children stay.
        placeholderView = content.getChildAt(0);
        content.removeView(placeholderView);
        content.addView(view, createLayoutParams());
        return true;
    }

    public <V extends View> boolean exitFullScreen(Activity activity, V view) {
        if (activity == null || view == null) {
            return false;
        }
        FrameLayout content = getContentLayout(activity);
        if (content == null || container == null) {
            return false;
        }
        fullScreen = false;
        setOrientation(activity, false);
        // The view is detached from whatever holds it now before it returns to the saved
        // container. Math.min clamps the saved index: for example, index 3 with 2 children left
        // adds the view at 2, the end.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Added back at its original index with its original params.
        container.addView(view, Math.min(originalIndex, container.getChildCount()), originalParams);
        if (placeholderView != null) {
            // Added without an index, the placeholder goes after any other children of the content
            // frame.
            content.addView(placeholderView);
        }
        return true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Changes only the flag; no view moves and the orientation is untouched.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public FrameLayout getContentLayout(Activity activity) {
        // A finishing activity gives null, which makes both enterFullScreen and exitFullScreen
        // return false.
        return activity == null || activity.isFinishing() ? null : (FrameLayout) activity.findViewById(android.R.id.content);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        // The match-parent params are created once and reused by every enterFullScreen.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        return layoutParams;
    }
}
