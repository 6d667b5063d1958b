/*
 * Binds a named drawable resource to a Drawee view and starts it as a frame animation, looping
 * when the animate flag is true and playing once otherwise.
 */
package com.cylavik.nc.core.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import com.facebook.drawee.view.DraweeView;

/**
 * drawable的数据绑定
 */

public class DrawableBindingAdapter {

    /**
     * 播放动画，逐帧资源，delay为真时循环播放
     */
    @BindingAdapter(requireAll=false, value={"src", "animate"})
    public static void setAnimationResource(DraweeView view, String res, boolean delay){
        // 隐藏的情况下，不播放动画
        if (8 == view.getVisibility() || TextUtils.isEmpty(res)) {
            return;
        }

        int resourceId = view.getContext().getResources().getIdentifier(res, "drawable", view.getContext().getPackageName());
        view.setImageResource(resourceId);

        // The cast requires the named resource to be a frame-by-frame animation drawable; any
        // other type throws ClassCastException here.
        AnimationDrawable animation = (AnimationDrawable)view.getDrawable();
        animation.setOneShot(!delay);
        animation.start();
    }
}
