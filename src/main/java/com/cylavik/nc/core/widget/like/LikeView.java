/*
 * Like button made of an icon and a count label inflated from a layout. Tapping the icon plays a
 * short bounce through one reused AnimatorSet and calls the caller's listener when that animation
 * starts. playLike plays the same bounce with no listener, on a new animator each time. The count
 * label shows a formatted count, or hides itself for zero or less.
 */
package com.cylavik.nc.core.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.Utils;

/**
 * 自定义点赞控件，带缩放动画，响应点赞动作
 */
public class LikeView extends LinearLayout {

    private ImageView likeIcon;
    private TextView countView;
    private AnimatorSet animatorSet;
    private AnimatorListenerAdapter clickAdapter;

    public LikeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.nc_core_like, this, true);
        countView = (TextView) findViewById(R.id.tv_number);
        likeIcon = (ImageView) findViewById(R.id.iv_like);
    }

    private AnimatorSet createScaleAnimator() {
        // Scale goes 0.8, 1, 1.1, 1 across 150 ms: a dip, then an overshoot that settles back at
        // normal size.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeIcon, "scaleX", 0.8f, 1f, 1.1f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeIcon, "scaleY", 0.8f, 1f, 1.1f, 1f);
        AnimatorSet setScale = new AnimatorSet();
        setScale.playTogether(animator1, animator2);
        setScale.setDuration(150);
        setScale.setTarget(likeIcon);
        return setScale;
    }

    private void playAnimation(View.OnClickListener listener) {
        // The animator is built on the first tap only. Its listener is replaced on every tap, so
        // the listener passed with the latest tap is the one called.
        if (animatorSet == null) {
            animatorSet = createScaleAnimator();
        } else {
            // Canceling restarts the bounce from its beginning on rapid taps. Clearing
            // clickAdapter makes createClickListener build a new adapter around the new listener
            // instead of returning the old one.
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            clickAdapter = null;
        }
        animatorSet.addListener(createClickListener(listener));
        animatorSet.start();
    }

    private AnimatorListenerAdapter createClickListener(final View.OnClickListener listener) {
        if (clickAdapter == null) {
            clickAdapter = new AnimatorListenerAdapter() {
                // The listener runs when the animation starts, not when it ends, so the click is
                // reported at once, with the icon as the view.
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (listener != null) {
                        listener.onClick(likeIcon);
                    }
                }
            };
        }
        return clickAdapter;
    }

    public void playLike() {
        createScaleAnimator().start();
    }

    public void setLikeCount(int likeCount) {
        if (countView == null) {
            return;
        }
        if (likeCount > 0) {
            String formatCount = Utils.formatCount(likeCount);
            countView.setText(formatCount);
            countView.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the label's space in the layout, so the icon does not shift when the
            // count drops to zero.
            countView.setVisibility(View.INVISIBLE);
            countView.setText("");
        }
        countView.requestLayout();
    }

    /**
     * Returns the displayed text rather than a number: empty when the last count set was zero or
     * less, otherwise what formatCount produced.
     */
    public String getLikeCount() {
        if (countView == null) {
            return null;
        }
        return countView.getText().toString();
    }

    public void setLikeClickListener(final View.OnClickListener listener) {
        // Only the icon is clickable; calling this again replaces the previous handler.
        if (likeIcon != null) {
            likeIcon.setOnClickListener(view -> onLikeClick(listener,view));
        }
    }

    private void onLikeClick(View.OnClickListener listener,View v) {
        playAnimation(listener);
    }


}
