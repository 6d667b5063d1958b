/*
 * Supplies the bubbles with their show and hide animations and handles their clicks. It opens
 * links through the app router and sends a click-tracking event tied to the fragment.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.LiveFloatWindowEvent;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.track.LiveBubbleClickTrack;

import common.core.mvvm.components.IViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播消息气泡ViewModel
 */

public class LiveBubbleViewModel implements IViewModel {

    private final Context context;
    private Fragment fragment;

    public LiveBubbleViewModel(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * 获取气泡显示动画
     * @return 气泡显示动画
     */
    public Animation getDisplayAnimation() {
        // Each call loads a fresh Animation, so the listener the base view attaches to a hide
        // animation never carries over to the next one.
        return AnimationUtils.loadAnimation(context, R.anim.live_view_bubble_display);
    }

    /**
     * 获取气泡隐藏动画
     * @return 气泡隐藏动画
     */
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.live_view_bubble_hide);
    }

    public void openUrl(String uri) {
        // Null or empty links are skipped. Otherwise the router opens the link and a
        // LiveFloatWindowEvent with value 1 is posted on the default EventBus.
        if (!TextUtils.isEmpty(uri)) {
            DirectManager.getInstance().openUri(uri);
            EventBus.getDefault().post(new LiveFloatWindowEvent(1));
        }
    }

    public void trackClick(String type, String id) {
        // No tracking event is sent without a fragment.
        if (fragment != null) {
            new LiveBubbleClickTrack(fragment, type, id).send();
        }
    }
}
