package com.cylavik.nc.video.vod.viewmodel;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cylavik.nc.video.R;
import com.cylavik.nc.video.vod.playback.FullscreenHelper;

/**
 * State of one player view: fullscreen (from FullscreenHelper) and the fade animations of its
 * title (top) and controller (bottom), loaded once and reused.
 */
public class VodViewModel extends FullscreenHelper {

    private final Context context;
    private Animation fadeInTopAnim;
    private Animation fadeInBottomAnim;
    private Animation fadeOutTopAnim;
    private Animation fadeOutBottomAnim;

    public VodViewModel(Context context) {
        this.context = context;
    }

    public Animation getTitleShowAnimation() {
        if (fadeInTopAnim == null) {
            fadeInTopAnim = AnimationUtils.loadAnimation(context, R.anim.nc_video_anim_fade_in_top);
        }
        return fadeInTopAnim;
    }

    public Animation getControllerShowAnimation() {
        if (fadeInBottomAnim == null) {
            fadeInBottomAnim = AnimationUtils.loadAnimation(context, R.anim.nc_video_anim_fade_in_bottom);
        }
        return fadeInBottomAnim;
    }

    public Animation getTitleHideAnimation() {
        if (fadeOutTopAnim == null) {
            fadeOutTopAnim = AnimationUtils.loadAnimation(context, R.anim.nc_video_anim_fade_out_top);
        }
        return fadeOutTopAnim;
    }

    /**
     * The listener is set on every call, so the latest caller hears the end of the fade-out.
     */
    public Animation getControllerHideAnimation(Animation.AnimationListener listener) {
        if (fadeOutBottomAnim == null) {
            fadeOutBottomAnim = AnimationUtils.loadAnimation(context, R.anim.nc_video_anim_fade_out_bottom);
        }
        fadeOutBottomAnim.setAnimationListener(listener);
        return fadeOutBottomAnim;
    }

    public void cancelAnimations() {
        Animation[] animations = {fadeInTopAnim, fadeInBottomAnim, fadeOutTopAnim, fadeOutBottomAnim};
        for (Animation animation : animations) {
            if (animation != null) {
                animation.cancel();
            }
        }
    }
}
