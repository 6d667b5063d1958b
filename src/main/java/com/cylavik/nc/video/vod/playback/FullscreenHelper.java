/*
 * Moves a player view out of its layout into the activity's content FrameLayout so it fills the
 * screen, and later puts it back where it was. enterFullscreen records the view's parent, index
 * and layout params and takes out the container's first child as a placeholder. exitFullscreen
 * uses those saved fields to restore both, so the two calls must be paired on the same instance.
 * Each switch also turns a portrait orientation request into landscape, or back.
 */
package com.cylavik.nc.video.vod.playback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FullscreenHelper {
    private ViewGroup originalParent;
    private ViewGroup.LayoutParams originalParams;
    private int originalIndex;
    private View placeholder;
    private FrameLayout.LayoutParams fullLayoutParams;
    private boolean fullscreen;

    /**
     * Only swaps between exactly portrait and landscape; any other requested orientation, such as
     * unspecified, is left unchanged.
     */
    public void setOrientation (Activity activity, boolean fullscreen){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int currentScreenOrientation = activity.getRequestedOrientation();
        int targetScreenOrientation;
        if (fullscreen && currentScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            targetScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(targetScreenOrientation);
        } else if ((!fullscreen) && currentScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            targetScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            activity.setRequestedOrientation(targetScreenOrientation);
        }
    }

    public <V extends View> boolean enterFullscreen(Activity activity, V playerView){

        if (activity == null || playerView == null) {
            return false;
        }
        FrameLayout playerContainer =  getContentLayout(activity);
        if (playerContainer == null) {
            return false;
        }
        this.fullscreen = true;
        setOrientation(activity,true);
        // playerView must already have a parent; without one originalParent is null and the next
        // line throws a NullPointerException.
        this.originalParent = (ViewGroup) playerView.getParent();
        this.originalParams = playerView.getLayoutParams();
        this.originalIndex = this.originalParent.indexOfChild(playerView);
        this.originalParent.removeView(playerView);

        // The container's first child is kept so exitFullscreen can put it back.
        placeholder = playerContainer.getChildAt(0);
        playerContainer.removeView(placeholder);
        playerContainer.addView(playerView,getFullLayoutParams());
        return true;
    }

    public <V extends View> boolean exitFullscreen(Activity activity, V playerView){

        if (activity == null || playerView == null) {
            return false;
        }
        FrameLayout playerContainer =  getContentLayout(activity);
        // A null parent means enterFullscreen never got this far, so there is no place to return
        // the view to.
        if (playerContainer == null || originalParent == null) {
            return false;
        }
        this.fullscreen = false;
        setOrientation(activity,false);
        ViewGroup currentParent = (ViewGroup) playerView.getParent();
        if (currentParent != null) {
            currentParent.removeView(playerView);
        }
        // Added back at its former index with its former params.
        originalParent.addView(playerView, Math.min(originalIndex, originalParent.getChildCount()), originalParams);
        if(placeholder != null){
            // The placeholder is appended at the end of the container, after the player view has
            // left it.
            playerContainer.addView(placeholder);
        }
        return true;
    }

    public boolean isFullscreen(){
        return this.fullscreen;
    }

    /**
     * Changes only the flag; the view is not moved and the orientation is not changed.
     */
    public void setFullscreen(boolean fullscreen){
        this.fullscreen = fullscreen;
    }


    public FrameLayout getContentLayout(Activity activity){
        if(activity == null || activity.isFinishing()){
            return null;
        }
        return (FrameLayout) activity.findViewById(android.R.id.content);
    }

    private FrameLayout.LayoutParams getFullLayoutParams(){
        // Created once and reused on every enter, filling the container in both directions.
        if(fullLayoutParams == null){
            this.fullLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this.fullLayoutParams;

    }





}
