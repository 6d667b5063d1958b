/*
 * Shows an online-service widget that switches between a small avatar and an expanded panel by
 * animating animLayout's width between 0 and expandedWidth. The constructor inflates the binding
 * and builds both animators once. bindModel then fills the panel, shows it and reports an
 * exposure. Taps on close, avatar or the button start the collapse, start the expand or open
 * model.buttonLink, and each tap is reported. Each animator's listeners keep the expanded flag,
 * the title ellipsizing and the footer/avatar visibility in step, and tracking is sent only when a
 * fragment was given.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreRevisionOnlineViewBinding;
import com.cylavik.nc.bizcore.widget.onlineservice.base.BaseOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineClickTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.track.OnlineShowTrack;
import com.cylavik.nc.bizcore.widget.onlineservice.utils.OnlineServiceUtils;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  在线客服View修订版
 */
public class RevisionOnlineOnlineView extends BaseOnlineView implements View.OnClickListener {

    /**
     * Host passed to the trackers; when it is null, trackClick and trackShow send nothing.
     */
    public Fragment fragment;

    private TextView titleView;

    //是否展开状态
    private boolean expanded;

    /**
     * Last value given to bindModel and possibly null; isModelEmpty, openButtonLink and
     * getMtiModule all handle the null case.
     */
    private OnlineModel model;

    // 动画需要的参数
    private NcBizcoreRevisionOnlineViewBinding binding;
    private RelativeLayout animLayout;
    /**
     * Read once in initView; expandedWidth is derived from it, so it must be set first.
     */
    private int screenWidth;
    private int expandedWidth;

    /**
     * Built once in setupExpandAnimator and reused for every expand; startExpand refuses to start
     * it while it is already started.
     */
    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;

    public RevisionOnlineOnlineView(Context context, PageType pageType, Fragment fragment) {
        super(context, pageType);
        this.pageType = pageType;
        this.fragment = fragment;
        // Runs last because inflating needs context, which the base constructor supplies.
        initView();
    }

    private void initView() {
        // Inflated with no parent; getView hands out its root for the caller to attach.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_bizcore_revision_online_view, null, false);

        screenWidth = DisplayUtil.getScreenWidth();
        // Must follow the screenWidth read because getAnimViewWidth subtracts from it.
        expandedWidth = getAnimViewWidth();

        animLayout = binding.topLayout;
        titleView = binding.titleText;

        // State is set before the animators are built, and both animators capture the same
        // LayoutParams object from animLayout.
        setupInitialState();
        setupExpandAnimator();
        setupCollapseAnimator();
        binding.setClickListener(this);
    }

    // 获取动画控件宽度
    private int getAnimViewWidth() {
        // Example: on a 1080px-wide screen where 32dp is 96px, the panel expands to 984px.
        return screenWidth - DisplayUtil.dpToPx(32.0F);
    }
    /**
     * Sizes animLayout to expandedWidth or 0 from the base class's initial state and shows the
     * footer or the avatar to match. The panel itself stays hidden until bindModel shows it.
     */
    private void setupInitialState() {
        ViewGroup.LayoutParams params = animLayout.getLayoutParams();
        boolean initialExpandState = getInitialExpandState();
        params.width = initialExpandState ? expandedWidth : 0;
        animLayout.setLayoutParams(params);

        binding.setFooterVisible(initialExpandState ? true : false);
        binding.setAvatarVisible(!initialExpandState ? true : false);
        expanded = initialExpandState;

        titleView.setEllipsize(initialExpandState ? TextUtils.TruncateAt.END : null);
        showCollapsed();
    }

    private void setupExpandAnimator() {
        // The same LayoutParams instance is changed on every frame and set back, so animLayout
        // lays out again at the new width.
        ViewGroup.LayoutParams params = animLayout.getLayoutParams();
        // 宽度动画：0 -> expandedWidth
        expandAnimator = ValueAnimator.ofInt(0, expandedWidth);
        expandAnimator.setInterpolator(new LinearInterpolator());
        // 300 ms at a constant rate; the collapse animator uses the same timing.
        expandAnimator.setDuration(300);

        expandAnimator.addUpdateListener(animator -> updateExpandWidth(params, animator));

        expandAnimator.addListener(new AnimatorListenerAdapter() {
            // Marks an expand cut short by startCollapse, so no expanded exposure is reported for
            // it.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                canceled = false;
                // Set when the animation starts rather than when it ends, so a second avatar tap
                // during the animation is ignored and the close button can collapse part way.
                expanded = true;
                // 展开动画启动时，设置文字省略显示
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                binding.setAvatarVisible(false);
                binding.setFooterVisible(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 展开动画结束后，取消文字省略显示
                titleView.setEllipsize(null);
                // cancel() is followed by onAnimationEnd, so this flag is what tells a finished
                // expand from an interrupted one.
                if (!canceled) {
                    trackShow("条");
                }
            }
        });
    }

    /**
     * The cast holds because the animator was built with ofInt.
     */
    private void updateExpandWidth(ViewGroup.LayoutParams params, ValueAnimator animator) {
        int currentValue = (int) animator.getAnimatedValue();
        params.width = currentValue;
        animLayout.setLayoutParams(params);
    }

    private void setupCollapseAnimator() {
        ViewGroup.LayoutParams params = animLayout.getLayoutParams();
        // 宽度动画：expandedWidth -> 0 折叠时触发
        collapseAnimator = ValueAnimator.ofInt(expandedWidth, 0);
        collapseAnimator.setInterpolator(new LinearInterpolator());
        collapseAnimator.setDuration(300);

        collapseAnimator.addUpdateListener(animator -> updateCollapseWidth(params, animator));

        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // 折叠动画启动时，取消文字省略显示
                titleView.setEllipsize(null);
                binding.setFooterVisible(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // expanded turns false only at the end, so avatar taps stay ignored while
                // collapsing.
                expanded = false;
                // 折叠动画结束后，设置文字省略显示
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                binding.setAvatarVisible(true);
                // Uses the same label that trackClick uses for the avatar.
                trackShow("球");
            }
        });
    }

    private void updateCollapseWidth(ViewGroup.LayoutParams params, ValueAnimator animator) {
        int currentValue = (int) animator.getAnimatedValue();
        params.width = currentValue;
        animLayout.setLayoutParams(params);
    }

    @Override
    public void bindModel(OnlineModel model) {
        this.model = model;
        if (isModelEmpty()) {
            showCollapsed();
            return;
        }
        initTrackViews();
        binding.setOnlineModel(this.model);
        checkLineCountAsync();
        showExpanded();
        trackShow("条");
    }

    /**
     * A model with only one of buttonText or title still counts as non-empty. Example: title ""
     * and buttonText "Add" returns false.
     */
    private boolean isModelEmpty() {
        return model == null
                || (TextUtils.isEmpty(model.buttonText) && TextUtils.isEmpty(model.title));
    }

    private void checkLineCountAsync() {
        // Posted because getLineCount is only meaningful after the text has been laid out.
        titleView.post(this::adjustSingleLine);
    }

    private void adjustSingleLine() {
        // Exactly one line switches to single-line mode; any other count, including 0 before
        // layout, is capped at two lines.
        if (titleView.getLineCount() == 1) {
            titleView.setSingleLine(true);
        } else {
            titleView.setMaxLines(2);
        }
    }

    private void showCollapsed() {
        binding.setPanelVisible(false);
    }

    private void showExpanded() {
        binding.setPanelVisible(true);
    }

    @Override
    public void onClick(View v) {
        // Hands the click to the aspect before dispatch, using the static part built in
        // initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        int viewId = v.getId();
        // Ids matching none of the three cases are ignored.
        if (viewId == R.id.iv_close) {
            //叉号
            startCollapse();
            // Reported even when startCollapse does nothing because the panel is already collapsed
            // or collapsing.
            trackClick("叉号", v);
        } else if (viewId == R.id.rl_avatar) {
            //小头像（已展开时不处理）
            if (!expanded) {
                startExpand();
                trackClick("球", v);
            }
        } else if (viewId == R.id.tv_add_wechat) {
            //微信按钮，跳转按钮链接
            openButtonLink();
            // Reported whether or not a link was opened.
            trackClick("btn", v);
        }
    }

    private void openButtonLink() {
        if (model != null && !TextUtils.isEmpty(model.buttonLink)) {
            DirectManager.getInstance().openUri(model.buttonLink);
        }
    }

    private void startExpand() {
        // Checks isStarted as well as isRunning, so a second tap never restarts the animation. The
        // expanded check also covers taps after an expand has finished.
        if (expandAnimator != null
                && !expandAnimator.isRunning()
                && !expandAnimator.isStarted()
                && !expanded) {
            expandAnimator.start();
        }
    }

    private void startCollapse() {
        if (collapseAnimator != null
                && !collapseAnimator.isRunning()
                && !collapseAnimator.isStarted()
                && expanded) {
            // A running expand is cancelled first so both animators do not write the width at
            // once. Its canceled flag then suppresses the expanded exposure.
            if (expandAnimator != null && expandAnimator.isStarted()) {
                expandAnimator.cancel();
            }
            collapseAnimator.start();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void initTrackViews() {
        // Each call passes the model's mti, or null when there is none, so this must run after
        // this.model is assigned.
        OnlineServiceUtils.reportView(binding.closeButton, pageType, getMtiModule());
        OnlineServiceUtils.reportView(binding.bottomLayout, pageType, getMtiModule());
        OnlineServiceUtils.reportView(binding.buttonText, pageType, getMtiModule());
        OnlineServiceUtils.reportView(animLayout, pageType, getMtiModule());
    }
    private MTIModel getMtiModule() {
        return model != null && model.mti != null ? model.mti : null;
    }

    /**
     * Static description of onClick, handed to the aspect on every click; built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("RevisionOnlineOnlineView.java", RevisionOnlineOnlineView.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cylavik.nc.bizcore.widget.onlineservice.view.RevisionOnlineOnlineView", "android.view.View", "v", "", "void"), 194);

    }
    private void trackClick(String fields, View viewInstanceId) {
        if (fragment == null){
            return;
        }
        new OnlineClickTrack(fragment, pageType, fields).withView(viewInstanceId).asyncCommit();
    }

    private void trackShow(String fields) {
        // Exposure is always tied to animLayout, whichever form is showing.
        if (fragment != null && animLayout != null){
            new OnlineShowTrack(fragment, pageType, fields).withView(animLayout).asyncCommit();
        }
    }
}
