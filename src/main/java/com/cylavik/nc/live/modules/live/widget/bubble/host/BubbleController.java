/*
 * Supplies the coupon bubble's show and hide animations, opens the bubble's target URI through the
 * dispatcher, and records click tracking for the host fragment. The context is used to load
 * animations and the fragment to track clicks. The methods are independent and need no call order.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.host;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.e.IndexHolder;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.track.TypeClickEvent;

import common.core.mvvm.components.ViewModelMarker;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM的ViewModel
 * 视图的展示隐藏动画、跳转的实现
 */

public class BubbleController implements ViewModelMarker{
    private final Context context;
    private Fragment fragment;
    public BubbleController(Context context, Fragment fragment){
        this.context = context;
        this.fragment = fragment;
    }
    /**
     * 气泡的显示动画
     */
    public Animation showAnimation() {
        // Each call loads a fresh Animation, so callers never share animation state with earlier
        // calls.
        return AnimationUtils.loadAnimation(context, LiveResources.anim.live_view_bubble_display);
    }
    /**
     * 气泡的隐藏动画
     */
    public Animation hideAnimation() {
        return AnimationUtils.loadAnimation(context, LiveResources.anim.live_view_bubble_hide);
    }
    /**
     * 气泡点击后跳转的实现
     */
    public void navigate(String uri) {
        // A null or empty URI skips both the dispatch and the event post.
        if (!TextUtils.isEmpty(uri)) {
            OpenApiDispatcher.getInstance().open(uri);
            // After the URI is opened, an IndexHolder with value 1 is posted on the default
            // EventBus for its subscribers.
            EventBus.getDefault().post(new IndexHolder(1));
        }
    }
    /**
     * 气泡点击后的埋点上报
     * @param type          点击类型
     * @param value         上报的值
     */
    public void commitFragment(String type, String value) {
        // With no fragment, the click is dropped without being tracked.
        if(fragment != null) {
            new TypeClickEvent(fragment, type, value).asyncCommit();
        }
    }
}
