/*
 * Shows a dialog banner that moves down by its own height after layout, hides itself after 20
 * seconds, and hides on button taps or on upward drags over itself, its title view or its action
 * view. bind() inflates the layout, registers with EventBus, sends show tracking and posts the
 * slide-in. It must run before any click or login event arrives, because viewModel, binding and
 * dialogBean are set only there. Every hide path goes through hide(), which cancels the timer and
 * plays the reverse slide. A positive tap made while logged out opens the login flow, and the
 * tagged LoginEvent that comes back finishes the submit.
 */
package com.cylavik.nc.detail.widegt.slidedown;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSlideDownLayoutBinding;
import com.cylavik.nc.detail.widegt.slidedown.viewmodel.SlideDownViewModel;

import common.core.event.LoginEvent;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SlideDownView extends FrameLayout implements View.OnClickListener, OnSlideCriticalListener {

    private NcDetailSlideDownLayoutBinding binding;

    private SlideDownViewModel viewModel;
    private CountDownTimer autoHideTimer;

    /**
     * Holds the view's own height, read when slideIn runs. It stays 0 until then, and while it is
     * 0 slideOut does nothing.
     */
    private int slideDistance;
    private float touchDownY = 0f;

    /**
     * Each animator is created once and never cleared, so one instance slides in at most once and
     * slides out at most once.
     */
    private ObjectAnimator showAnimator, hideAnimator;

    private IBNetModel.IBDialogBean dialogBean;
    private Fragment fragment;


    public SlideDownView(Context context) {
        this(context, null);
    }

    public SlideDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void adjustTopMargin() {
        if (SystemBarUtils.isSupported()) {
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(getContext());
            // The cast requires rootLayout's parent to be a LinearLayout. The margin offsets the
            // content by the status bar height.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
            lp.topMargin = statusBarHeight;
            binding.rootLayout.setLayoutParams(lp);
        }
    }

    public void bind(IBNetModel.IBDialogBean dialogBean, Fragment fragment) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = NcDetailSlideDownLayoutBinding.inflate(inflater, this, true);
        adjustTopMargin();
        binding.setClickListener(this);
        binding.titleView.setOnSlideCriticalListener(this);
        binding.actionView.setOnSlideCriticalListener(this);

        viewModel = new SlideDownViewModel();
        // Paired with unregister in onDetachedFromWindow. The registration lets onEvent resume a
        // submit after login.
        EventBus.getDefault().register(this);
        binding.setDialogBean(dialogBean);
        this.dialogBean = dialogBean;
        this.fragment = fragment;

        bindViewModels(dialogBean);
        scheduleSlideIn();

        viewModel.trackShow(binding.rootLayout,fragment);
    }

    private void bindViewModels(IBNetModel.IBDialogBean dialogBean) {
        viewModel.trackStatistic(binding.titleView, dialogBean);
        viewModel.trackStatistic(binding.actionView, dialogBean);
        viewModel.trackStatistic(binding.rootLayout, dialogBean);
    }

    private void scheduleSlideIn() {
        // Posted so that getHeight() is read on a later main-thread pass, after the newly inflated
        // layout has had a chance to be measured.
        post(this::slideIn);
    }

    private void slideIn() {
        slideDistance = getHeight();
        // If the height is still 0, nothing animates, the show is not recorded and no timer
        // starts. Example: a height of 180 px moves translationY from 0 to 180 over 300 ms.
        if (slideDistance > 0 && showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, "translationY", 0.f, slideDistance);
            showAnimator.setDuration(300);
            showAnimator.start();
            recordDetailSlideShown();
            startAutoHideTimer();
        }
    }

    private void slideOut() {
        if (slideDistance > 0 && hideAnimator == null) {
            // Reverses the show animation, taking translationY from slideDistance back to 0.
            hideAnimator = ObjectAnimator.ofFloat(this, "translationY", slideDistance, 0.f);
            hideAnimator.setDuration(300);
            hideAnimator.start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The positive tap hides the banner and then submits. The negative tap only hides it. Both
        // record the tapped button with its title when dialogBean is present.
        if (id == R.id.tv_positive) {
            hide();
            viewModel.submitWithLogin(dialogBean);

            if (dialogBean != null) {
                viewModel.trackClick(v, fragment, dialogBean.agreeTitle);
            }
        } else if (id == R.id.tv_negative) {
            hide();
            if (dialogBean != null) {
                viewModel.trackClick(v, fragment, dialogBean.cancelTitle);
            }
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Only the event tagged by SlideDownViewModel.submitWithLogin triggers a submit, so login
        // events with other tags are ignored.
        if ("login_event_tag_slide_down_view".equals(event.mFlag)) {
            viewModel.submit(dialogBean);
        }
    }

    private void startAutoHideTimer() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
        }
        // 20s消失
        autoHideTimer = new CountDownTimer(20 * 1000, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hide();
            }
        };
        autoHideTimer.start();
    }

    public void hide() {
        // Repeated calls, as happen during a drag, animate only once, because slideOut checks
        // hideAnimator.
        cancelAutoHideTimer();
        slideOut();
    }

    /**
     * Called when the page is destroyed: stops the pending auto-hide.
     */
    public void release() {
        cancelAutoHideTimer();
    }

    private void cancelAutoHideTimer() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative delta means the finger has moved up from where it touched down. Past
                // 40 px the banner hides. With no break here, control falls through to the
                // UP/CANCEL break, which does nothing more.
                float deltaY = event.getY() - touchDownY;
                if (deltaY < -40) {
                    hide();
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void recordDetailSlideShown() {
        // Stores the day the banner was last shown, under key_show_detail_slide_dialog (BizConfigUtils reads it).
        SharePreferenceManager.getInstance().putString("key_show_detail_slide_dialog", Utils.getCurrentDate());
    }

    //视图滑动临界事件
    @Override
    public void onSlideCritical() {
        // Reached from upward drags on the title or action view.
        hide();
    }
}
