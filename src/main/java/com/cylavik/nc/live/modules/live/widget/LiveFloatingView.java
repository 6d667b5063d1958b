/*
 * Overlay for the live room that hosts a swipeable pager of pages from FloatingPageAdapter and a
 * close button below the status bar. The pager exists only after setFragment, and swiping is
 * switched by setChatAndTitleVisible and by screen-toggle events, with the later call winning. The
 * view registers for EventBus events while attached to a window and unregisters on detach.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveFloatingViewBinding;
import com.cylavik.nc.live.modules.live.event.LiveClickEvent;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.modules.live.view.LiveChatFragment;
import com.cylavik.nc.live.modules.live.widget.adapter.FloatingPageAdapter;
import com.cylavik.nc.live.track.ExitRoomClickTrack;

import common.core.utils.SystemBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveFloatingView extends BaseLiveChildView implements View.OnClickListener {

    private NcLiveFloatingViewBinding binding;

    private FloatingPageAdapter pageAdapter;

    public LiveFloatingView(Context context) {
        this(context, null);
    }

    public LiveFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be bound before the top margin is applied, because the margin is set on
        // a view from the binding.
        bindLayout();
        applyTopMargin(context);
    }

    private void bindLayout() {
        binding = NcLiveFloatingViewBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
    }

    /**
     * The pager is built here, so setChatAndTitleVisible does nothing until a fragment has been
     * set.
     */
    @Override
    public void setFragment(Fragment fragment) {
        super.setFragment(fragment);
        setupPager();
    }

    private void setupPager() {
        if (fragment != null && binding != null) {
            // Pages are created through the fragment's child fragment manager, so they belong to
            // that fragment.
            pageAdapter = new FloatingPageAdapter(fragment.getChildFragmentManager(), getContext());
            binding.viewPager.setAdapter(pageAdapter);
            binding.viewPager.setScroll(true);
        }
    }

    /**
     * 处理聊天视图显示
     */
    public void setChatAndTitleVisible(boolean chatVisible, boolean titleVisible) {
        if (pageAdapter == null) {
            return;
        }
        LiveChatFragment fragment = pageAdapter.getChatFragment();
        if (fragment != null) {
            fragment.handleChatView(chatVisible);
            fragment.handleTitleView(titleVisible);
        }
        // 聊天框和返回按钮都隐藏时允许左右滑动，否则禁止
        if (!chatVisible && !titleVisible) {
            binding.viewPager.setScroll(true);
        } else {
            binding.viewPager.setScroll(false);
        }
    }

    /**
     * Moves the click area down by the status bar height so the close button is not covered by it.
     */
    public void applyTopMargin(Context context) {
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clickLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = statusBarHeight;
            binding.clickLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_close) {
            exitRoom();
        }
    }

    private void exitRoom() {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        new ExitRoomClickTrack(fragment).commit();
        Activity activity = fragment.getActivity();
        // When the activity is held in landscape, a click event is posted instead of finishing,
        // leaving the exit to whoever handles that event.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            EventBus.getDefault().post(new LiveClickEvent(1));
        } else {
            activity.finish();
        }
    }

    @Subscribe
    public void onEventMainThread(ScreenToggleEvent event) {
        if (binding == null) {
            return;
        }
        boolean landScape = (event.orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Landscape always turns swiping off and portrait turns it on, overriding what
        // setChatAndTitleVisible last set.
        if (landScape) {
            binding.viewPager.setScroll(false);
        } else {
            binding.viewPager.setScroll(true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtils.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
    }
}
