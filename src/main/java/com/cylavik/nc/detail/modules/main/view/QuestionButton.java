/*
 * Floating button that opens and closes a QuestionsMenu supplied through setMenu. A click reports
 * a track event when a fragment is set, then toggles the menu. The toggle reads whether the menu
 * is shown, animates the icon toward the opposite state, and calls hide or show. The icon shrinks
 * to half size, swaps its image and label to match the new state, then grows back; both animator
 * sets are built once and reused. Without a menu, a click does nothing beyond tracking.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.statistic.track.detail.DetailQuestionButtonClickTrack;

public class QuestionButton extends FrameLayout {
    /**
     * Built on the first toggle. Its end listener swaps the icon and then starts the expand step.
     */
    private AnimatorSet shrinkAnimator;

    private AnimatorSet expandAnimator;
    private ImageView iconView;
    private TextView labelView;
    private QuestionsMenu menu;
    private Fragment fragment;
    /**
     * Target state set by toggleAnimation. The shrink listener reads this field when the animation
     * ends, so after two quick toggles the icon matches the latest one.
     */
    private boolean open;

    /**
     * Inflates its layout into this view, so nc_detail_btn_question must contain iv_icon and
     * tv_text.
     */
    public QuestionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nc_detail_btn_question, this, true);
        iconView = findViewById(R.id.iv_icon);
        labelView = findViewById(R.id.tv_text);
        this.setOnClickListener(clickListener);
        this.setBackgroundResource(R.drawable.nc_detail_btn_bg_question);
    }

    private void onButtonClick(View view) {
        if (null != fragment) {
            new DetailQuestionButtonClickTrack(fragment).commit();
        }
        toggleMenu();
    }

    /**
     * true shows the close image and label; false shows the open ones.
     */
    private void updateIcon(boolean open) {
        if (open) {
            iconView.setImageResource(R.drawable.nc_detail_btn_question_close);
            labelView.setText(R.string.nc_detail_question_btn_close);
        } else {
            iconView.setImageResource(R.drawable.nc_detail_btn_question_open);
            labelView.setText(R.string.nc_detail_question_btn_open);
        }
    }

    /**
     * Example: both axes of iconView scale from 1.0 to 0.5 in 150 ms. Then updateIcon runs, and
     * the 0.5 to 1.0 expansion takes another 150 ms, about 300 ms in all.
     */
    private void toggleAnimation(boolean open) {
        this.open = open;
        if (shrinkAnimator == null) {
            final Animator scaleX = createScaleAnimator(1.0f, 0.5f, true);
            final Animator scaleY = createScaleAnimator(1.0f, 0.5f, false);

            shrinkAnimator = new AnimatorSet();
            shrinkAnimator.playTogether(scaleX, scaleY);
            shrinkAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    updateIcon(QuestionButton.this.open);
                    playExpandAnimation();
                }
            });
        }

        cancelAnimation(shrinkAnimator);
        shrinkAnimator.start();
    }

    private void playExpandAnimation() {
        if (expandAnimator == null) {
            final Animator scaleX = createScaleAnimator(0.5f, 1.0f, true);
            final Animator scaleY = createScaleAnimator(0.5f, 1.0f, false);

            expandAnimator = new AnimatorSet();
            expandAnimator.playTogether(scaleX, scaleY);
        }

        cancelAnimation(expandAnimator);
        expandAnimator.start();
    }

    private Animator createScaleAnimator(float start, float end, boolean scaleX) {
        final Animator scaleAnimator;
        if (scaleX) {
            scaleAnimator = ObjectAnimator.ofFloat(iconView, View.SCALE_X, start, end);
        } else {
            scaleAnimator = ObjectAnimator.ofFloat(iconView, View.SCALE_Y, start, end);
        }
        scaleAnimator.setDuration(150);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());

        return scaleAnimator;
    }

    /**
     * The icon animates toward the opposite of the shown flag read here, and the matching hide or
     * show call follows.
     */
    private void toggleMenu() {
        if (menu == null) {
            return;
        }
        boolean shown = menu.isMenuShown();
        // 切换动画
        toggleAnimation(!shown);

        if (shown) {
            menu.hide();
        } else {
            menu.show();
        }
    }

    /**
     * Clears any view-level animation on the icon as well as cancelling the set; a null set is
     * allowed.
     */
    private void cancelAnimation(AnimatorSet animatorSet) {
        if (iconView != null) {
            iconView.clearAnimation();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setMenu(QuestionsMenu menu) {
        this.menu = menu;
    }

    /**
     * As a field initializer this is assigned before the constructor body runs, so the listener
     * registered there is not null.
     */
    private OnClickListener clickListener = this::onButtonClick;
}
