/*
 * Plays a frame-animation drawable found by resource name on a DraweeView, once or in a loop. It
 * does nothing while the view is GONE or the name is empty.
 */
package com.cylavik.nc.core.binding;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.DraweeView;

public class GifBindingAdapter {

    @BindingAdapter(value = {"gif", "isLoop"}, requireAll = true)
    public static void playGif(DraweeView draweeView, String gif, boolean isLoop) {
        if(View.GONE == draweeView.getVisibility()){
            // 隐藏时不播放
            return;
        }
        if (!TextUtils.isEmpty(gif)) {
            // The name is resolved as a drawable in the app's own package. The cast below needs
            // that drawable to be an AnimationDrawable.
            draweeView.setImageResource(draweeView.getContext().getResources()
                    .getIdentifier(gif, "drawable", draweeView.getContext().getPackageName()));
            AnimationDrawable animationDrawable = (AnimationDrawable) draweeView.getDrawable();
            // isLoop true means not one-shot, so the animation repeats until stopped.
            animationDrawable.setOneShot(!isLoop);
            animationDrawable.start();
        }
    }
}
