/*
 * Pulses a tab's avatar in two steps: it shrinks to half size in 100 ms, switches the tab's icon
 * state in the end callback, then grows back to full size in another 100 ms. One process-wide
 * instance holds the current shrink set and grow set, so starting a pulse on any tab first ends
 * the one still running.
 */
package com.cylavik.newcar.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.cylavik.newcar.TabViewModel;
import com.cylavik.newcar.databinding.LayoutItemTabBinding;

public final class ScaleAnimationManager {
    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;
    /**
     * Double-checked locking; volatile makes the fully constructed instance visible to threads
     * that skip the lock.
     */
    private static volatile ScaleAnimationManager instance;

    private ScaleAnimationManager() {
        mShowAnimatorSet = new AnimatorSet();
        mHideAnimatorSet = new AnimatorSet();
    }

    public static ScaleAnimationManager getInstance() {
        if (instance == null) {
            synchronized (ScaleAnimationManager.class) {
                if (instance == null) {
                    instance = new ScaleAnimationManager();
                }
            }
        }
        return instance;
    }

    /**
     * binding and tabViewModel are captured by the end listener, so the icon that is toggled
     * belongs to the tab that started this pulse.
     */
    public void playScaleAnimation(final LayoutItemTabBinding binding, final TabViewModel tabViewModel) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.avatar, View.SCALE_X, 1f, 0.5f).setDuration(100);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.avatar, View.SCALE_Y, 1f, 0.5f).setDuration(100);
        // end() fires the old set's end listener, so the previous tab's icon is toggled and its
        // grow step started before this field is replaced.
        if (mShowAnimatorSet.isRunning()) {
            mShowAnimatorSet.end();
        }
        mShowAnimatorSet = new AnimatorSet();
        mShowAnimatorSet.playTogether(oa1, oa2);
        mShowAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // toggle between the selected icon and the back-to-top icon
                if (tabViewModel.iconState.get() == 1) {
                    // State 1 becomes 17 and 17 becomes 1; any other value is left as is, but the
                    // grow step still runs.
                    tabViewModel.iconState.set(17);
                } else if (tabViewModel.iconState.get() == 17) {
                    tabViewModel.iconState.set(1);
                }

                playRestoreAnimation(binding);
                // Drops the listener from the finished set so a later end() on it cannot toggle
                // the icon a second time.
                mShowAnimatorSet.removeAllListeners();
            }
        });
        mShowAnimatorSet.start();
    }

    private void playRestoreAnimation(final LayoutItemTabBinding binding) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.avatar, View.SCALE_X, 0.5f, 1f).setDuration(100);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.avatar, View.SCALE_Y, 0.5f, 1f).setDuration(100);
        // Ending a running grow snaps that avatar to full scale, so an earlier tab is not left
        // half-sized.
        if (mHideAnimatorSet.isRunning()) {
            mHideAnimatorSet.end();
        }
        mHideAnimatorSet = new AnimatorSet();
        mHideAnimatorSet.playTogether(oa1, oa2);
        mHideAnimatorSet.start();
    }
}
