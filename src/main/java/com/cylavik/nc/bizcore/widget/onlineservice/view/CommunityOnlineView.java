/*
 * A floating online-service widget: it inflates a data-bound layout, sizes its content panel to
 * full width or zero, and animates that width with two linear 300 ms animators. The whole widget
 * stays hidden until bindModel receives a model with a title or button text; then it reports the
 * MTI views, shows itself and tracks a show. Clicks are dispatched by id: the close icon
 * collapses, the gift expands and the button opens the model's link. The expanded flag is shared
 * by the animator listeners and the guards in expand and collapse, and every tracking event needs
 * a non-null fragment.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreCommunityOnlineViewBinding;
import com.cylavik.nc.bizcore.widget.onlineservice.base.BaseOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineClickTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineShowTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.utils.OnlineServiceUtils;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;

public class CommunityOnlineView extends BaseOnlineView implements View.OnClickListener {

    /**
     * Owner for tracking events only; when null, trackClick and trackShow send nothing.
     */
    public Fragment fragment;
    private RelativeLayout animView;

    /**
     * Null until bindModel runs; each bindModel call replaces it.
     */
    private OnlineModel model;

    /**
     * Built once in initViews, so the end width is fixed at the animWidth computed at
     * construction.
     */
    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;

    // 展开时的宽度
    private int animWidth;
    // 是否是展开状态
    private boolean expanded;

    // 屏幕宽度
    private int screenWidth;

    private NcBizcoreCommunityOnlineViewBinding binding;

    /**
     * All views and animators are ready when the constructor returns, so getView can be called
     * right away.
     */
    public CommunityOnlineView(Context context, PageType pageType, Fragment fragment) {
        super(context, pageType);
        this.fragment = fragment;

        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the caller attaches the root returned by getView.
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_community_online_view, null, false);

        // screenWidth must be set before getAnimViewWidth reads it.
        screenWidth = DisplayUtil.getScreenWidth();
        animWidth = getAnimViewWidth();
        // animView must be assigned before initExpandState and the animator setup read its layout
        // params.
        animView = binding.contentLayout;
        initExpandState();
        setupExpandAnimator();
        setupCollapseAnimator();
        binding.setOnClickListener(this);
    }

    /**
     * 计算动画的最大宽度
     */
    private int getAnimViewWidth() {
        // For example, on a 1080 px wide screen where dpToPx(54.5f) returns 164, the expanded
        // width is 916 px.
        return screenWidth - DisplayUtil.dpToPx(54.5f);
    }

    /**
     * 初始化展开合拢状态
     */
    private void initExpandState() {
        ViewGroup.LayoutParams params = animView.getLayoutParams();
        boolean initExpanded = getInitialExpandState();
        params.width = initExpanded ? animWidth : 0;
        animView.setLayoutParams(params);
        expanded = initExpanded;
        // Hides the whole widget whatever the initial state; only bindModel with content makes it
        // visible.
        showCollapsed();
    }

    /**
     * 初始化展开动画
     */
    private void setupExpandAnimator() {
        // The same params object is changed on every frame and set again, so each new width
        // triggers a new layout.
        final ViewGroup.LayoutParams reusedLayoutParams = animView.getLayoutParams();
        expandAnimator = ValueAnimator.ofInt(0, animWidth);
        expandAnimator.setInterpolator(new LinearInterpolator());
        expandAnimator.setDuration(300L);
        expandAnimator.addUpdateListener(animation -> updateExpandWidth(reusedLayoutParams, animation));
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            // Kept per listener instance and reset on each start, because the animator and its
            // listener are reused for every expansion.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                canceled = false;
                // Set at start, not end, so a repeated gift click is ignored and collapse may
                // interrupt the expansion.
                expanded = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                canceled = true;
            }

            // onAnimationEnd also fires after cancel; the flag keeps a cancelled expansion from
            // tracking a show.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!canceled) {
                    trackShow("条");
                }
            }
        });
    }

    private void updateExpandWidth(ViewGroup.LayoutParams reusedParams, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        reusedParams.width = value;
        animView.setLayoutParams(reusedParams);
    }

    /**
     * 初始化合拢动画
     */
    private void setupCollapseAnimator() {
        ViewGroup.LayoutParams reusedLayoutParams = animView.getLayoutParams();
        collapseAnimator = ValueAnimator.ofInt(animWidth, 0);
        collapseAnimator.setInterpolator(new LinearInterpolator());
        collapseAnimator.setDuration(300L);
        collapseAnimator.addUpdateListener(animation -> updateCollapseWidth(reusedLayoutParams, animation));
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // There is no cancel check here, so every end clears expanded and tracks the
                // collapsed state.
                expanded = false;
                trackShow("球");
            }
        });
    }

    private void updateCollapseWidth(ViewGroup.LayoutParams reusedParams, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        reusedParams.width = value;
        animView.setLayoutParams(reusedParams);
    }

    private boolean isModelEmpty() {
        // One non-empty field, either the title or the button text, is enough to count as content.
        return model == null || (TextUtils.isEmpty(model.buttonText) && TextUtils.isEmpty(model.title));
    }

    /**
     * 隐藏视图
     */
    private void showCollapsed() {
        // Toggles the binding's visibility flag; panel width is unchanged.
        binding.setVisible(false);
    }

    /**
     * 显示视图
     */
    private void showExpanded() {
        binding.setVisible(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // The click is tracked even when collapse() skips because the widget is already
            // collapsed or collapsing.
            collapse();

            trackClick("叉号", v);
        } else if (id == R.id.rl_gift) {
            // While expanded, gift clicks neither animate nor track.
            if (!expanded) {
                expand();

                trackClick("球", v);
            }
        } else if (id == R.id.tv_button) {
            openButtonLink();

            trackClick("btn", v);
        }
    }

    private void openButtonLink() {
        // With no model or link, nothing opens, but onClick still tracks the click.
        if (model == null || TextUtils.isEmpty(model.buttonLink)) {
            return;
        }
        DirectManager.getInstance().openUri(model.buttonLink);
    }

    /**
     * Every call with content rebinds, reports the MTI views again and tracks another show.
     */
    @Override
    public void bindModel(OnlineModel data) {
        this.model = data;
        if (isModelEmpty()) {
            showCollapsed();
        } else {
            bindMtiModules();
            binding.setModel(model);
            showExpanded();
            trackShow("条");
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void expand() {
        // Skips when already expanded or when the expand animator is started or running.
        if (expandAnimator != null && !(expandAnimator.isRunning() || expandAnimator.isStarted()) && !expanded) {
            expandAnimator.start();
        }
    }

    private void collapse() {
        if (collapseAnimator != null && !(collapseAnimator.isRunning() || collapseAnimator.isStarted()) && expanded) {
            // Cancels an in-flight expansion so two animators don't write the width at once;
            // cancelling sets the listener's canceled flag.
            if (expandAnimator != null && expandAnimator.isStarted()) {
                expandAnimator.cancel();
            }
            collapseAnimator.start();
        }
    }

    /**
     * 获取 MTI 元数据
     */
    private MTIModel getMtiModule() {
        if (model != null && model.mti != null) {
            return model.mti;
        }
        return null;
    }

    private void bindMtiModules() {
        // All four views get the same page type and MTI model, which may be null.
        OnlineServiceUtils.reportView(binding.icon, pageType, getMtiModule());
        OnlineServiceUtils.reportView(binding.buttonLayout, pageType, getMtiModule());
        OnlineServiceUtils.reportView(binding.buttonText, pageType, getMtiModule());
        OnlineServiceUtils.reportView(animView, pageType, getMtiModule());
    }

    private void trackClick(String element, View view) {
        if (fragment == null) {
            return;
        }
        new OnlineClickTrack(fragment, pageType, element)
                .withView(view)
                .asyncCommit();
    }

    private void trackShow(String element) {
        // The show event carries animView as its view, so it is skipped without one.
        if (fragment == null || animView == null) {
            return;
        }
        new OnlineShowTrack(fragment, pageType, element)
                .withView(animView)
                .asyncCommit();
    }
}
