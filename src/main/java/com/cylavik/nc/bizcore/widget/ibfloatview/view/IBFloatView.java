/*
 * Shows a floating banner built from IBFloatModel data. The banner starts hidden and becomes
 * visible only when the view model's LiveData delivers a successful resource that carries data.
 * observeData is started from onInitExecute, and each later delivery rebinds the model, the click
 * listener and the tracking. Clicks on the avatar or the title open model.link. The close button
 * shrinks the content layout's width from animWidth down to 0 over 300 ms. The constructor only
 * inflates the layout and prepares the animator, because viewModel is first used in onInitExecute.
 */
package com.cylavik.nc.bizcore.widget.ibfloatview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreIbFloatViewBinding;
import com.cylavik.nc.bizcore.widget.ibfloatview.viewmodel.IBFloatViewModel;
import com.cylavik.nc.core.network.ibfloatview.IBFloatModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.StatisticUtil;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

public class IBFloatView extends BaseView<IBFloatViewModel> implements View.OnClickListener  {

    private LifecycleOwner owner;
    /**
     * Starts as an empty model, so onClick never sees null before data arrives; its link is
     * checked before use.
     */
    private IBFloatModel model = new IBFloatModel();
    private ValueAnimator animator;

    private RelativeLayout animLayout;
    /**
     * Screen width minus 56dp. For example, a 1080px screen at density 3 gives 1080 - 168 = 912px.
     */
    private int animWidth;

    private NcBizcoreIbFloatViewBinding binding;

    public IBFloatView(Context context, LifecycleOwner owner) {
        super(context);
        this.owner = owner;

        // Inflated without a parent; getView hands the root to the host.
        binding = NcBizcoreIbFloatViewBinding.inflate(LayoutInflater.from(context));
        binding.setVisible(false);
        animLayout = binding.contentLayout;

        // Must run before initAnimator, whose start value is animWidth.
        animWidth = getAnimViewWidth();
        initAnimator();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observeData();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void observeData() {
        // The observer is bound to owner's lifecycle and stops when that owner is destroyed.
        viewModel.getLiveData().observe(owner, resource -> bindResource(resource));
    }

    private void bindResource(Resource resource) {
        // status 0 means the request succeeded
        if (resource == null
                || resource.status != 0
                || resource.data == null) {
            return;
        }

        // The cast is needed because the resource parameter is a raw type.
        model = (IBFloatModel)resource.data;
        binding.setModel(model);
        binding.setClickListener(this);
        binding.setVisible(true);

        // Click tracking data is attached to the views before the show event is sent.
        trackViews();

        viewModel.trackShow(binding.container);
    }

    private void trackViews() {
        // Without mti no tracking info is bound, although the banner is still shown.
        if(model == null || model.mti == null) {
            return;
        }

        // The same mti goes on all three views, so a click on any of them reports the same info.
        StatisticUtil.trackClick(binding.container, viewModel.getPageCode(), model.mti);
        StatisticUtil.trackClick(binding.icon, viewModel.getPageCode(), model.mti);
        StatisticUtil.trackClick(binding.contentLayout, viewModel.getPageCode(), model.mti);
    }

    private int getAnimViewWidth() {
        int screenWidth = DisplayUtil.getScreenWidth();
        return screenWidth - DisplayUtil.dpToPx(56f);
    }

    private void initAnimator() {
        // The layout params are fetched once and changed in place on every frame. This relies on
        // contentLayout already having params from the inflated layout.
        final ViewGroup.LayoutParams layoutParams = animLayout.getLayoutParams();
        animator = ValueAnimator.ofInt(animWidth, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(animator -> updateWidth(layoutParams, animator));
    }

    private void updateWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animator) {
        // The animated value is an Integer because the animator was built with ofInt.
        layoutParams.width = (int) animator.getAnimatedValue();
        animLayout.setLayoutParams(layoutParams);
    }

    private void startAnimator() {
        // Prevents a restart while the animator is running. Once it has finished, another close
        // click replays it from animWidth down to 0.
        if (animator != null && !animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the avatar and the title open the link only when it is non-empty, and each reports
        // its own label.
        if (id == R.id.cl_avatar_container) {
            if (model != null && !TextUtils.isEmpty(model.link)) {
                DirectManager.getInstance().openUri(model.link);
                viewModel.trackClick(v, "头像");
            }
        } else if (id == R.id.rl_title_view) {
            if (model != null && !TextUtils.isEmpty(model.link)) {
                DirectManager.getInstance().openUri(model.link);

                viewModel.trackClick(v, "文字浮层");
            }
        } else if (id == R.id.iv_close) {
            // Closing only collapses the width; the binding's visible flag stays true.
            startAnimator();

            viewModel.trackClick(v, "关闭");
        }
    }
}
