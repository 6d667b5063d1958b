/*
 * Shows one-line live notices built from chat messages, sliding them in from the left and then
 * fading them out. dispatchMessage queues messages of type 1 to 3 in LiveNoticeViewModel and
 * starts it. The view model's notice LiveData then calls showNotice, which binds text and
 * background and restarts a single shared AnimatorSet. Observation is attached from both
 * setViewModel and setParent because it needs both, in either order. onDestroyPage releases the
 * view model and cancels a running animation.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveSeekViewBinding;
import com.cylavik.nc.live.modules.live.bean.ChatMsgNoticeEntity;
import com.cylavik.nc.live.modules.live.utils.NoticePriorityUtils;
import com.cylavik.nc.live.modules.live.viewmodel.LiveNoticeViewModel;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;

import tech.cylavik.component.common.utils.DensityUtils;

public class LiveNoticeView extends BaseView<LiveNoticeViewModel> {

    private NcLiveSeekViewBinding binding;
    private AnimatorSet mAnimatorSet;
    private ObjectAnimator mTranslateAnimator;
    private ObjectAnimator mAlphaAnimator;

    public LiveNoticeView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = (NcLiveSeekViewBinding) DataBindingUtil.bind(LayoutInflater.from(
                context).inflate(R.layout.nc_live_seek_view, null));
        initAnimators();
    }

    /**
     * Called from setViewModel and setParent; whichever runs second finds both set and starts
     * observing.
     */
    private void observeNotice() {
        if (viewModel != null && parent != null) {
            // parent is the lifecycle owner, so notices stop arriving once that fragment's
            // lifecycle ends.
            viewModel.getNoticeLiveData().observe(parent, this::showNotice);
        }
    }

    private void showNotice(ChatMsgNoticeEntity entity) {
        displayNotice(entity);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void setViewModel(LiveNoticeViewModel viewModel) {
        super.setViewModel(viewModel);
        observeNotice();
    }

    @Override
    public void setParent(BaseUiFragment parent) {
        super.setParent(parent);
        observeNotice();
    }

    private void initAnimators() {
        // Slides from -300 px to 16 dp converted to px; created without a target, then bound to
        // seekOneView.
        mTranslateAnimator = ObjectAnimator.ofFloat(null, "translationX",
                -300,
                DensityUtils.dip2px(Common.getInstance().getApplication(), 16));
        mTranslateAnimator.setTarget(binding.seekOneView);
        mTranslateAnimator.setDuration(500);
        // Keyframes are evenly spaced over 2500 ms: fully opaque for about 833 ms, down to 0.9 by
        // about 1667 ms, then to 0 at the end.
        mAlphaAnimator = ObjectAnimator.ofFloat(null, "alpha", 1f, 1f, 0.9f, 0f);
        mAlphaAnimator.setTarget(binding.seekOneView);
        mAlphaAnimator.setDuration(2500);
        mAnimatorSet = new AnimatorSet();
        // The 500 ms slide runs first, then the fade, for 3000 ms in all.
        mAnimatorSet.play(mTranslateAnimator).before(mAlphaAnimator);
        // The notice is visible only while the set plays; cancel also fires onAnimationEnd, so a
        // cancelled notice is hidden too.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (binding != null && binding.seekOneView != null) {
                    binding.seekOneView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding != null && binding.seekOneView != null) {
                    binding.seekOneView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void displayNotice(ChatMsgNoticeEntity data) {
        if (binding == null || binding.seekOneView == null) {
            return;
        }
        TextView textView = binding.seekOneView;
        // The animation plays only when text was bound; with empty text the old notice stays,
        // though its background may already have changed.
        if (bindNoticeText(textView, data)) {
            // Resets alpha and offset to the slide's start values so a restart does not begin from
            // where the last run stopped.
            resetView(textView);
            playAnimation();
        }
    }

    private void playAnimation() {
        if (mAnimatorSet != null) {
            // Cancelling a running set lets a new notice replace the current one and start over.
            if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            if (binding != null && binding.seekOneView != null) {
                binding.seekOneView.clearAnimation();
            }
            mAnimatorSet.start();
        }
    }

    /**
     * 绑定数据
     */
    private boolean bindNoticeText(TextView textView, ChatMsgNoticeEntity noticeEntity) {
        boolean success = false;
        if (textView != null && noticeEntity != null) {
            int bg = NoticePriorityUtils.getBackgroundRes(noticeEntity.noticeType);
            // A negative id from NoticePriorityUtils keeps the current background.
            if (bg > -1) {
                textView.setBackgroundResource(bg);
            }
            if (viewModel != null) {
                String text = viewModel.buildNoticeText(noticeEntity);
                if (!TextUtils.isEmpty(text)) {
                    success = true;
                    textView.setText(text);
                }
            }
        }
        return success;
    }

    private void resetView(TextView textView) {
        if (textView != null) {
            textView.setAlpha(1);
            textView.setTranslationX(-300);
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        if (viewModel != null) {
            viewModel.release();
        }
        cancelAnimation();
    }

    public void cancelAnimation() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }

    public void dispatchMessage(int type, ChatMsgEntity msgEntity) {
        // Only types 1 to 3 with a message and a view model are queued; anything else is dropped
        // silently.
        if (type < 1
                || type > 3
                || msgEntity == null
                || viewModel == null) {
            return;
        }
        viewModel.enqueueNotice(type, msgEntity);
        viewModel.start();
    }
}
