/*
 * Shows the home page's bottom floating layer: a bound layout that slides up into place, opens the
 * model's link from its right button, and records the dismissal date and hides from its close
 * icon. The visible flag, not the view's own visibility, guards show and hide, so each acts once
 * per change of state, and hide reports to the closed listener. Exposure, button and close events
 * are sent only after setFragment has supplied a fragment. Calling setModel first lets those
 * events carry the model's title.
 */
package com.cylavik.nc.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeLayoutPopupHomeBottomLayerBinding;
import com.cylavik.nc.home.statistic.HomeLayerClickTrack;
import com.cylavik.nc.home.statistic.HomeLayerCloseClickTrack;
import com.cylavik.nc.home.statistic.HomeLayerShowTrack;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.utils.preference.SharePreferenceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @ClassName: FloatingLayerView
 * @Description: 首页浮层view
 */

public class FloatingLayerView extends FrameLayout implements View.OnClickListener {
    /**
     * Built on the first show and reused after that; fill-after keeps the layer at its end
     * position.
     */
    private TranslateAnimation fadeInAnimation;
    /**
     * Starts from the view's visibility at inflation; show and hide return early when it already
     * matches.
     */
    private boolean visible;
    private NcHomeLayoutPopupHomeBottomLayerBinding binding;
    private Fragment fragment;
    private HomeBottomLayerModel model;
    private OnFloatingLayerClosedListener closedListener;

    public interface OnFloatingLayerClosedListener {
        void onClosed();
    }

    public FloatingLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout as this view's child and routes its click bindings to onClick below.
        binding = NcHomeLayoutPopupHomeBottomLayerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setClickHandler(this);
        visible = getVisibility() == VISIBLE;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setModel(HomeBottomLayerModel item) {
        this.model = item;
        if (binding != null) {
            binding.setBottomLayerModel(model);
            binding.executePendingBindings();
            // Re-measures the title after the binding has pushed the new text at once.
            binding.titleView.requestLayout();
        }
        // Sends an exposure event only if the layer already counts as visible and a fragment is
        // set.
        trackEvent(1);
    }

    public HomeBottomLayerModel getCurrentModel() {
        return model;
    }

    /**
     * 显示
     */
    public void show() {
        if (visible) {
            return;
        }
        // Set before tracking, since trackEvent(1) sends the exposure only while visible is true.
        visible = true;
        trackEvent(1);
        Animation animation = getFadeInAnimation();
        playAnimation(animation);
    }

    /**
     * 立即隐藏
     */
    public void hide() {
        if (!visible) {
            return;
        }
        visible = false;
        clearAnimation();
        // Hides at once with no exit animation; clearAnimation drops any slide still running or
        // held by fill-after.
        setVisibility(GONE);
        if (closedListener != null) {
            closedListener.onClosed();
        }
    }

    public boolean isShowing() {
        return visible;
    }


    public void setOnClosedListener(OnFloatingLayerClosedListener listener) {
        this.closedListener = listener;
    }

    private void playAnimation(Animation animation) {
        if (null == animation) {
            return;
        }
        // The view must be visible before the animation starts, or nothing would be drawn while it
        // runs.
        setVisibility(VISIBLE);
        clearAnimation();
        startAnimation(animation);
    }

    private TranslateAnimation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = createTranslateAnimation(1, 0);
        }
        return fadeInAnimation;
    }

    private TranslateAnimation createTranslateAnimation(int fromY, int toY) {
        // Y offsets are multiples of the layer's own height: (1, 0) starts one full height below
        // and ends in place, so the layer slides up over 350 ms.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        animation.setFillAfter(true);
        animation.setDuration(350);
        return animation;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }//防穿透

    @Override
    public void onClick(View v) {
        // Wraps this call as a join point built from the static part made in the class initializer
        // and passes it to the click aspect before any branching on the view id.
        JoinPoint proxy = Factory.makeJP(clickJoinPoint, this, this, v);
        /* 通知点击切面 */
        OnClickListenerAspect.getAspect().beforeClick(proxy);
        final int id = v.getId();
        if (id == R.id.iv_closed) {
            trackEvent(3);
            dismissPermanently();
        } else if (id == R.id.btn_right) {
            trackEvent(2);
            openLink();
        }
    }

    // 记录关闭日期并隐藏
    private void dismissPermanently() {
        // Stores today's date under a fixed key; hide then fires the closed listener.
        SharePreferenceManager.getInstance().putString("home_bottom_layer_dismiss_date",
                Utils.getCurrentDate());
        hide();
    }

    private void openLink() {
        if (model == null || TextUtils.isEmpty(model.link)) {
            return;
        }
        // Builds the app URL once from link plus a platform query parameter and writes it back
        // into the model, so later clicks reuse it.
        if (TextUtils.isEmpty(model.appUrl)) {
            model.appUrl = Utils.appendQueryParam(model.link, "platform", model.cluePlatform);
        }
        DirectManager.getInstance().openUri(model.appUrl);
    }

    // trackType：1 曝光，2 点击按钮，3 点击关闭
    private void trackEvent(int trackType) {
        if (fragment == null) {
            return;
        }
        // A null model gives an empty title rather than skipping the event.
        String title = model == null ? "" : model.title;
        if (trackType == 1) {
            if (visible) {
                new HomeLayerShowTrack(fragment, title).send();
            }
        } else if (trackType == 2) {
            new HomeLayerClickTrack(fragment, title).send();
        } else if (trackType == 3) {
            new HomeLayerCloseClickTrack(fragment, title).send();
        }
    }

    static {
        // Runs when the class loads, so clickJoinPoint is set before any onClick can run.
        initJoinPoints();
    }

    /* 初始化 onClick 的切入点 */
    private static void initJoinPoints() {
        Factory factory = new Factory("FloatingLayerView.java", FloatingLayerView.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.widget.FloatingLayerView", "android.view.View", "v", "", "void"), 138);
    }
}
