/*
 * Bottom floating layer for the home page. It binds a HomeBottomLayerModel, slides itself into
 * view, and reports show, click and close events through tracking classes tied to the host
 * fragment. The shown flag starts from the inflated visibility and guards show and hide, so each
 * acts only on a real state change. hide also notifies the HideListener. The close icon stores the
 * current date in shared preferences before hiding, and the right button opens the model's link.
 * Tracking is skipped until setFragment provides a fragment.
 */
package com.cylavik.newcar.modules.home.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.util.ListUtils;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FloatingLayerBinding;
import com.cylavik.newcar.statistic.track.home.FloatingLayerClickTrack;
import com.cylavik.newcar.statistic.track.home.FloatingLayerCloseTrack;
import com.cylavik.newcar.statistic.track.home.FloatingLayerShowTrack;

public class FloatingLayerView extends FrameLayout implements View.OnClickListener {
    private FloatingLayerBinding binding;
    private HomeBottomLayerModel model;
    private boolean shown;
    private Fragment fragment;
    private HideListener hideListener;
    private TranslateAnimation fadeAnimation;

    public FloatingLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FloatingLayerBinding.inflate(LayoutInflater.from(context),this,true);
        binding.setClickListener(this);
        shown = (getVisibility() == VISIBLE);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setModel(HomeBottomLayerModel model) {
        // The model is rebound at once with executePendingBindings and the content is re-laid out,
        // so new content is measured now. The show event that follows is sent only if the layer is
        // already shown.
        this.model = model;
        if (binding != null) {
            binding.setModel(this.model);
            binding.executePendingBindings();
            binding.layoutContent.requestLayout();
        }
        trackEvent(1);
    }

    public HomeBottomLayerModel getCurrentModel() {
        return model;
    }

    public void show() {
        // Only the change from hidden to shown tracks a show and plays the slide, so repeated
        // calls send nothing more.
        if (!shown) {
            shown = true;
            trackEvent(1);
            playAnimation(getFadeInAnimation());
        }
    }

    public void hide() {
        if (shown) {
            shown = false;
            // clearAnimation drops the slide's fill-after transform before the view goes GONE.
            clearAnimation();
            setVisibility(GONE);
            if (hideListener != null) {
                hideListener.onHidden();
            }
        }
    }

    public boolean isShowing() {
        return shown;
    }

    public void setHideListener(HideListener listener) {
        this.hideListener = listener;
    }

    private void playAnimation(Animation animation) {
        if (animation != null) {
            // The view is made visible before the animation starts. Clearing first restarts the
            // slide from the beginning if an earlier one is still running.
            setVisibility(VISIBLE);
            clearAnimation();
            startAnimation(animation);
        }
    }

    private TranslateAnimation getFadeInAnimation() {
        // The animation is built once and reused for every later show.
        if (fadeAnimation == null) {
            // slides up from one own height below into place
            fadeAnimation = createSlideAnimation(1, 0);
        }
        return fadeAnimation;
    }

    private TranslateAnimation createSlideAnimation(int fromY, int toY) {
        // RELATIVE_TO_SELF values are fractions of the view's own size. With fromY 1 and toY 0 the
        // view moves from one full height below its place up to rest, and X stays at 0. Fill-after
        // keeps the end position, and the slide lasts 350 ms.
        TranslateAnimation slideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        slideAnimation.setFillAfter(true);
        slideAnimation.setDuration(350);
        return slideAnimation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps on the layer from reaching the views beneath it.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_closed) {
            trackEvent(3);
            dismissForever();

        } else if (id == R.id.btn_right) {
            trackEvent(2);
            openLink();
        }
    }

    private void dismissForever() {
        // Today's date from ListUtils.getCurrentDate is written under
        // "home_bottom_layer_dismiss_date". This class only writes the value and never reads it.
        common.core.utils.storage.SharedPrefs.getInstance().put("home_bottom_layer_dismiss_date", ListUtils.getCurrentDate());
        hide();
    }

    private void openLink() {
        // Nothing opens without a model and a non-empty link.
        if (model != null && !TextUtils.isEmpty(model.link)) {
            // If appUrl is empty, it is built once from link plus a "platform" parameter taken
            // from cluePlatform and stored back into the model, so later clicks reuse it. A
            // non-empty appUrl already in the model is used as it is.
            if (TextUtils.isEmpty(model.appUrl)) {
                model.appUrl = ListUtils.appendUrlParam(model.link,
                        "platform", model.cluePlatform);
            }
            com.cylavik.nc.arouter.router.RouterHelper.getInstance().openUrl(model.appUrl);
        }
    }

    // action: 1 = show, 2 = click, 3 = close
    private void trackEvent(int action) {
        if (fragment == null) {
            return;
        }
        // Events carry an empty title while no model is set.
        String defaultTitle = model == null ? "" : model.title;
        if (action == 1) {
            // A show is sent only while shown. This filters the call from setModel when the layer
            // is still hidden.
            if (shown) {
                new FloatingLayerShowTrack(fragment, defaultTitle).send();
            }

        } else if (action == 2) {
            new FloatingLayerClickTrack(fragment, defaultTitle).send();

        } else if (action == 3) {
            new FloatingLayerCloseTrack(fragment, defaultTitle).send();
        }
    }

    public interface HideListener {
        void onHidden();
    }
}
