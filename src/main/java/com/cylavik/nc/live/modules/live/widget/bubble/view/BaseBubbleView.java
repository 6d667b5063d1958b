/*
 * Abstract base for the live-stream message bubbles. Each subclass builds its layout in
 * inflateView, which runs inside this constructor, and supplies onShow, onHidden and onItemClick.
 * showBubble calls onShow and then plays the view model's display animation. A tap on the delete
 * button plays a hide animation whose end calls onHidden and then the registered close callback.
 * Every click, the delete tap included, is also passed to onItemClick.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.widget.bubble.viewmodel.LiveBubbleViewModel;
import com.orhanobut.dialogplus.SimpleAnimationListener;

import common.core.mvvm.components.BaseView;

/**
 * 消息气泡基类
 */

public abstract class BaseBubbleView extends BaseView<LiveBubbleViewModel> implements View.OnClickListener {

    private OnBubbleCloseCallback closeCallback;

    /**
     * inflateView runs before any subclass constructor body or field initializer. Subclass fields
     * set there must not carry an initializer, and arguments the subclass stores afterwards are
     * still null during inflation.
     */
    public BaseBubbleView(Context context) {
        super(context);
        this.context = context;
        inflateView(this.context);
    }

    public abstract void inflateView(Context context);

    public abstract void onShow();
    public abstract void onHidden(Animation animation);

    public abstract void onItemClick(int id);

    /**
     * 绑定消息气泡关闭回调接口
     * @param listener 气泡关闭回调接口实例
     */
    public void setBubbleClosedListener(OnBubbleCloseCallback listener) {
        this.closeCallback = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.live_bubble_delete && viewModel != null) {
            final Animation hideAnimation = viewModel.getHideAnimation();
            hideAnimation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    onHidden(hideAnimation);
                    if (closeCallback != null) {
                        closeCallback.onBubbleClosed();
                    }
                }
            });
            // Without a view the hide animation never starts, so neither onHidden nor the close
            // callback fires.
            if (getView() != null) {
                getView().startAnimation(hideAnimation);
            }
        }
        onItemClick(id);
    }

    /**
     * 显示气泡
     */
    public void showBubble() {
        if (viewModel != null && getView() != null) {
            onShow();
            Animation animation = viewModel.getDisplayAnimation();
            getView().startAnimation(animation);
        }
    }

    /**
     * 气泡关闭回调接口
     */
    public interface OnBubbleCloseCallback {
        void onBubbleClosed();
    }
}
