/*
 * A floating online-service widget whose panel and button container grow and shrink together
 * through two animator sets, each pairing two linear 300 ms width animators. initViews computes
 * the widths, then initExpandState takes the views and sets the starting sizes, and only then are
 * the animator sets built from those views' layout params. bindModel makes the widget visible only
 * when the model has a title or button text; it then reports MTI views, posts a title line check
 * and tracks a show. The button container has two roles: while collapsed it expands the widget,
 * and while expanded it opens a WeChat link built from the model, page type and source. The
 * expanded field changes only at the end of an animation, which is what the click guards read.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreOnlineViewBinding;
import com.cylavik.nc.bizcore.widget.onlineservice.base.BaseOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineClickTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineShowTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.utils.OnlineServiceUtils;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;

public class OnlineView extends BaseOnlineView implements View.OnClickListener {

    /**
     * When null, no click or show tracking is sent.
     */
    public Fragment fragment;
    private NcBizcoreOnlineViewBinding binding;
    /**
     * Panel whose width runs between 0 and expandedWidth.
     */
    private RelativeLayout expandPanel;
    /**
     * Button container whose width runs between collapsedWidth (30 dp) and expandedButtonWidth (87
     * dp).
     */
    private LinearLayout buttonContainer;

    private OnlineModel model;

    private AnimatorSet expandAnimatorSet;
    private AnimatorSet collapseAnimatorSet;

    private TextView titleTextView;

    private int screenWidth;
    private int expandedWidth;
    private int collapsedWidth;
    private int expandedButtonWidth;

    /**
     * Becomes true only when the expand set ends and false only when the collapse set ends, so it
     * stays false for the whole expansion.
     */
    private boolean expanded;
    /**
     * Used only when building the WeChat link URL.
     */
    public String source;

    public OnlineView(Context context, PageType pageType, Fragment fragment, String source) {
        super(context, pageType);
        this.fragment = fragment;
        this.source = source;
        initViews();
    }

    /**
     * 初始化所有view
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NcBizcoreOnlineViewBinding.inflate(inflater);
        // Must come before getAnimViewWidth, which reads screenWidth.
        screenWidth = DisplayUtil.getScreenWidth();
        expandedWidth = getAnimViewWidth();
        collapsedWidth = DisplayUtil.dpToPx(30.0f);
        expandedButtonWidth = DisplayUtil.dpToPx(87.0f);

        // Assigns the view fields that the animation setup reads, so it must run first.
        initExpandState();
        setupExpandAnimation();
        setupCollapseAnimation();
        binding.setClickListener(this);
    }

    /**
     * 初始化展开合拢状态
     */
    private void initExpandState() {
        expandPanel = binding.rlPanel;
        buttonContainer = binding.llWechat;
        titleTextView = binding.tvTitle;
        ViewGroup.LayoutParams params = expandPanel.getLayoutParams();
        boolean initExpanded = getInitialExpandState();
        params.width = initExpanded ? expandedWidth : 0;
        expandPanel.setLayoutParams(params);
        // The binding flag and the field start out equal; during an expansion they differ until
        // the end.
        binding.setExpanded(initExpanded);
        // Ellipsis is applied only in the expanded state.
        titleTextView.setEllipsize(initExpanded ? TextUtils.TruncateAt.END : null);

        ViewGroup.LayoutParams buttonParams = buttonContainer.getLayoutParams();
        buttonParams.width = initExpanded ? expandedButtonWidth : collapsedWidth;
        buttonContainer.setLayoutParams(buttonParams);
        expanded = initExpanded;
        // The widget starts hidden until bindModel receives content.
        showCollapsedState();
    }


    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void bindModel(OnlineModel data) {
        this.model = data;
        // Same emptiness rule as the community widget: either the title or the button text is
        // enough to show.
        if (model == null || (TextUtils.isEmpty(model.buttonText) && TextUtils.isEmpty(model.title))) {
            showCollapsedState();
        } else {
            bindMtiModules();
            binding.setModel(model);
            // Done before showing; the check itself runs later from the message queue.
            scheduleLineCheck();
            showExpandedState();
            trackShow("条");
        }
    }

    /**
     * 检查textview的行数
     */
    private void scheduleLineCheck() {
        // Posted so the title is laid out before getLineCount is read.
        titleTextView.post(this::adjustTitleLines);
    }

    /**
     * 校验title行数
     */
    private void adjustTitleLines() {
        // Any count other than 1, including 0 before layout, takes the two-line branch.
        if (titleTextView.getLineCount() == 1) {
            titleTextView.setSingleLine(true);
        } else {
            titleTextView.setMaxLines(2);
        }
    }

    /**
     * 隐藏视图
     */
    private void showCollapsedState() {
        binding.setShowView(false);
    }

    /**
     * 显示视图
     */
    private void showExpandedState() {
        binding.setShowView(true);
    }

    /**
     * 初始化展开动画
     */
    private void setupExpandAnimation() {
        // One params object is reused across frames and set again so each width change is laid
        // out.
        final ViewGroup.LayoutParams panelParams = expandPanel.getLayoutParams();
        ValueAnimator expandValueAnimator = ValueAnimator.ofInt(0, expandedWidth);
        expandValueAnimator.setInterpolator(new LinearInterpolator());
        expandValueAnimator.setDuration(300L);
        expandValueAnimator.addUpdateListener(animation -> updateExpandWidth(panelParams, animation));
        // Only the panel animator has a listener; both animators share one duration, so its end
        // marks the end of the set.
        expandValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expanded = true;
                titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                trackShow("条");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Ellipsis stays off while the width changes and is set back to END when the
                // animation ends.
                titleTextView.setEllipsize(null);
                // The binding shows the expanded layout as soon as the animation starts, while the
                // expanded field waits for the end.
                binding.setExpanded(true);
            }
        });

        // The button grows from 30 dp to 87 dp alongside the panel.
        ValueAnimator buttonValueAnimator = ValueAnimator.ofInt(collapsedWidth, expandedButtonWidth);
        final ViewGroup.LayoutParams buttonParams = buttonContainer.getLayoutParams();
        buttonValueAnimator.setInterpolator(new LinearInterpolator());
        buttonValueAnimator.setDuration(300L);
        buttonValueAnimator.addUpdateListener(animation -> updateButtonWidth(buttonParams, animation));

        expandAnimatorSet = new AnimatorSet();
        // play().with() starts both animators together.
        expandAnimatorSet.play(expandValueAnimator).with(buttonValueAnimator);
    }

    private void updateExpandWidth(ViewGroup.LayoutParams panelParams, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        panelParams.width = animatedValue;
        expandPanel.setLayoutParams(panelParams);
    }

    private void updateButtonWidth(ViewGroup.LayoutParams buttonParams, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        buttonParams.width = animatedValue;
        buttonContainer.setLayoutParams(buttonParams);
    }

    /**
     * 初始化合拢动画
     */
    private void setupCollapseAnimation() {
        // Mirrors the expand setup, with each animator's range reversed.
        final ViewGroup.LayoutParams panelParams = expandPanel.getLayoutParams();
        ValueAnimator panelValueAnimator = ValueAnimator.ofInt(expandedWidth, 0);
        panelValueAnimator.setInterpolator(new LinearInterpolator());
        panelValueAnimator.setDuration(300L);
        panelValueAnimator.addUpdateListener(animation -> updateCollapseWidth(panelParams, animation));
        panelValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                titleTextView.setEllipsize(null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expanded = false;
                // The collapsed layout appears only after the panel has shrunk to zero.
                binding.setExpanded(false);
                titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                trackShow("球");
            }
        });

        // The button shrinks from 87 dp back to 30 dp alongside the panel.
        ValueAnimator buttonValueAnimator = ValueAnimator.ofInt(expandedButtonWidth, collapsedWidth);
        final ViewGroup.LayoutParams buttonParams = buttonContainer.getLayoutParams();
        buttonValueAnimator.setInterpolator(new LinearInterpolator());
        buttonValueAnimator.setDuration(300L);
        buttonValueAnimator.addUpdateListener(animation -> updateCollapseButtonWidth(buttonParams, animation));
        collapseAnimatorSet = new AnimatorSet();
        collapseAnimatorSet.play(panelValueAnimator).with(buttonValueAnimator);
    }

    private void updateCollapseWidth(ViewGroup.LayoutParams panelParams, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        panelParams.width = animatedValue;
        expandPanel.setLayoutParams(panelParams);
    }

    private void updateCollapseButtonWidth(ViewGroup.LayoutParams buttonParams, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        buttonParams.width = animatedValue;
        buttonContainer.setLayoutParams(buttonParams);
    }

    private int getAnimViewWidth() {
        // For example, on a 1080 px wide screen at density 3, 32 dp is 96 px, giving an expanded
        // width of 984 px.
        return screenWidth - DisplayUtil.dpToPx(32.0f);
    }

    /**
     * 展开动画
     */
    private void playExpand() {
        // Skips when already expanded or when the set is started or running; since expanded is
        // still false during an expansion, the isStarted check is what blocks a second start.
        if (expandAnimatorSet == null || expanded
                || expandAnimatorSet.isStarted()
                || expandAnimatorSet.isRunning()) {
            return;
        }
        expandAnimatorSet.start();
    }

    /**
     * 合拢动画
     */
    private void playCollapse() {
        // Since expanded turns true only when the expansion ends, a close click during the
        // expansion does nothing.
        if (collapseAnimatorSet == null || !expanded
                || collapseAnimatorSet.isRunning()
                || collapseAnimatorSet.isStarted()) {
            return;
        }
        collapseAnimatorSet.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            playCollapse();

            trackClick("叉号", v);
        } else if (id == R.id.ll_wechat) {
            // The same view either opens the link or starts the expansion, and each branch tracks
            // its own element.
            if (expanded) {
                openButtonLink();

                trackClick("btn", v);
            } else {
                playExpand();

                trackClick("球", v);
            }
        }
    }

    private void openButtonLink() {
        if (model == null || TextUtils.isEmpty(model.buttonLink)) {
            return;
        }
        // The raw link is wrapped by buildWeChatUrl with the page type and this view's source.
        DirectManager.getInstance().openUri(OnlineServiceUtils.buildWeChatUrl(model.buttonLink, pageType, source));
    }

    private void bindMtiModules() {
        OnlineServiceUtils.reportView(binding.ivClose, pageType, getMtiModule());
        OnlineServiceUtils.reportView(binding.llWechat, pageType, getMtiModule());
    }

    private MTIModel getMtiModule() {
        if (model != null && model.mti != null) {
            // Writes the page's module tag into the model's own MTI object on every call.
            model.mti.setModule(OnlineServiceUtils.getFuchuangTag(pageType));
            return model.mti;
        }
        return null;
    }

    private void trackClick(String element, View view) {
        if (fragment == null) {
            return;
        }
        new OnlineClickTrack(fragment, pageType, element)
                .withView(view)
                .asyncCommit();
    }

    /**
     * Unlike the community widget, no view is attached; the show event carries an MTI string
     * instead.
     */
    private void trackShow(String element) {
        if (fragment == null) {
            return;
        }
        new OnlineShowTrack(fragment, pageType, element)
                .withMti(buildTrackSource())
                .asyncCommit();
    }

    private String buildTrackSource() {
        // The string is built from the page key, the page's module tag and "-".
        return Mti.getInstance().buildMti(OnlineServiceUtils.pageKeyOf(pageType), OnlineServiceUtils.getFuchuangTag(pageType), "-");
    }
}
