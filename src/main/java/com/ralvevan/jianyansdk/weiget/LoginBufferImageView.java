/*
 * An ImageView used as a loading indicator: each constructor loads the umcsdk_anim_loading
 * animation resource through ResUtils and gives it a linear interpolator, and show and hide switch
 * visibility together with starting or clearing that animation.
 */
package com.ralvevan.jianyansdk.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ralvevan.jianyansdk.utils.ResUtils;

public class LoginBufferImageView extends ImageView {

    private Animation loadingAnimation = null;
    private LinearInterpolator interpolator = null;

    public LoginBufferImageView(Context context) {
        super(context);
        initAnimation();
    }

    public LoginBufferImageView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        initAnimation();
    }

    public LoginBufferImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimation();
    }

    /**
     * Called from all three constructors, so loadingAnimation is set before show can use it; the
     * linear interpolator makes the animation advance at an even rate.
     */
    protected void initAnimation() {

        loadingAnimation = AnimationUtils.loadAnimation(getContext(), ResUtils.getAnimId(getContext(), "umcsdk_anim_loading"));
        interpolator = new LinearInterpolator();
        loadingAnimation.setInterpolator(interpolator);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        startAnimation(loadingAnimation);
    }

    public void hide() {
        setVisibility(View.GONE);
        // Detaches the animation that show started, so the hidden view keeps no running animation.
        clearAnimation();
    }
}
