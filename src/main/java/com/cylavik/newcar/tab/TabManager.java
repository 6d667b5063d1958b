/*
 * Process-wide singleton that runs the tab icon's press feedback. The icon shrinks to half size in
 * 100 ms, then the tab's state is set and the icon grows back to full size in 100 ms. A single
 * press set and a single release set are held at a time. Starting a new set ends any running one
 * first, which snaps its icon to that set's end scale.
 */
package com.cylavik.newcar.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.cylavik.newcar.HomeTabModel;
import com.cylavik.newcar.databinding.LayoutItemTabBinding;

/**
 * 首页Tab逻辑管理类
 */
public final class TabManager {
    private static volatile TabManager instance;
    private AnimatorSet pressAnimatorSet;
    private AnimatorSet releaseAnimatorSet;

    private TabManager() {
        pressAnimatorSet = new AnimatorSet();
        releaseAnimatorSet = new AnimatorSet();
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static TabManager getInstance() {
        if (instance == null) {
            synchronized (TabManager.class) {
                if (instance == null) {
                    instance = new TabManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理按下缩放动画
     */
    public void animateTabPress(LayoutItemTabBinding binding, HomeTabModel tabModel, boolean isCurrentTab) {
        //缩小动画
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_X, 1f, 0.5f).setDuration(100L);
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_Y, 1f, 0.5f).setDuration(100L);
        // Ending a running press set jumps its icon to 0.5 and fires its end listener. The earlier
        // tab's state change and restore therefore still happen before this press starts.
        if (pressAnimatorSet.isRunning()) {
            pressAnimatorSet.end();
        }
        pressAnimatorSet = new AnimatorSet();
        pressAnimatorSet.playTogether(shrinkX, shrinkY);
        pressAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后,恢复原样
                if (isCurrentTab) {
                    // The current tab moves to state 17 and any other tab to 1; set is skipped
                    // when the state already matches.
                    if (tabModel.tabState.get() != 17) {
                        tabModel.tabState.set(17);
                    }
                } else if (tabModel.tabState.get() != 1) {
                    tabModel.tabState.set(1);
                }
                animateTabRestore(binding);
                // The listener is removed after use so the ended set does not run this callback
                // again.
                pressAnimatorSet.removeAllListeners();
            }
        });
        pressAnimatorSet.start();
    }

    /**
     * 处理释放-恢复动画
     */
    private void animateTabRestore(LayoutItemTabBinding binding) {
        ObjectAnimator enlargeX = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_X, 0.5f, 1f).setDuration(100L);
        ObjectAnimator enlargeY = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_Y, 0.5f, 1f).setDuration(100L);
        if (releaseAnimatorSet.isRunning()) {
            releaseAnimatorSet.end();
        }
        releaseAnimatorSet = new AnimatorSet();
        releaseAnimatorSet.playTogether(enlargeX, enlargeY);
        releaseAnimatorSet.start();
    }
}
