/*
 * Banner module fragment. init parses the module arguments into a BannerLimitModel, binds the
 * model, holder and fragment to the layout, and builds the progress bar drawable from the model's
 * two color strings. A click on the container sends a click track and opens the model's link
 * through DirectManager. Each model-dependent step is skipped when parsing leaves no model, and
 * onDestroyViewImpl releases the view model's callbacks.
 */
package com.cylavik.nc.detail.modules.bannerlimit.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerLimitBinding;
import com.cylavik.nc.detail.modules.bannerlimit.viewmodel.BannerLimitViewModel;
import com.cylavik.nc.detail.network.model.BannerLimitModel;
import com.cylavik.nc.detail.statistic.track.banner.BannerClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import tech.cylavik.component.log.GLog;

public class BannerLimitFragment extends ModuleFragment<BannerLimitViewModel, NcDetailFragmentBannerLimitBinding>{

    private final String TAG = "BannerLimitFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is delegated to the base class's doAsyncInflate with the banner layout.
        return doAsyncInflate(inflater,R.layout.nc_detail_fragment_banner_limit,container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(),BannerLimitModel.class);
        // Binding and coloring only happen after parsing yields a model; otherwise the layout
        // stays unbound.
        if (viewModel.getModel() != null) {
            mBinding.setModel(viewModel.getModel());
            mBinding.setHolder(viewModel.getHolder());
            mBinding.setFragment(this);
            setProgressBarColor();
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // Only the container id triggers tracking and navigation; every click still reaches the
        // superclass handler, whose result is returned.
        if (v.getId() == R.id.c_container) {
            // Tracking comes before the model check, so a click is tracked even when there is no
            // model.
            new BannerClickTrack(this).asyncCommit();
            if (viewModel.getModel() != null) {
                DirectManager.getInstance().openApiCommand("", viewModel.getModel().getLink());
            }
        }
        return super.onClickImpl(v);
    }

    @Override
    public void onDestroyViewImpl() {
        viewModel.releaseCallBack();
    }

    @Override
    protected BannerLimitViewModel onCreateTopViewModel() {
        return new BannerLimitViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }

    private void setProgressBarColor() {

        try {
            if (viewModel.getModel() != null) {
                //指定四个角圆角半径
                int radius = DisplayUtil.dpToPx(5.0F);
                // Eight values, an x and y radius for each of the four corners, all the same 5dp
                // converted to pixels.
                float[] radiusArr = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

                //进度
                RoundRectShape rectShape = new RoundRectShape(radiusArr, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                shapeDrawable.setShape(rectShape);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                // Color.parseColor throws on a null or malformed string; the catch below then
                // leaves the bar's existing drawable in place.
                shapeDrawable.getPaint().setColor(Color.parseColor(viewModel.getModel().getProgressColor()));
                // Clipped horizontally from the left, so the visible fill follows the ProgressBar
                // level: progress 40 of max 100 shows the left 40 percent.
                ClipDrawable clip = new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

                //背景
                RoundRectShape rectShape2 = new RoundRectShape(radiusArr, null, null);
                ShapeDrawable shapeDrawable2 = new ShapeDrawable();
                shapeDrawable2.setShape(rectShape2);
                shapeDrawable2.getPaint().setStyle(Paint.Style.FILL);
                shapeDrawable2.getPaint().setColor(Color.parseColor(viewModel.getModel().getProgressBgColor()));
                Drawable[] array = new Drawable[2];
                // The background goes first so the clipped progress layer draws on top of it.
                array[0] = shapeDrawable2;
                array[1] = clip;

                LayerDrawable layerDrawable = new LayerDrawable(array);
                // These ids let ProgressBar find its layers; it scales the progress layer's level
                // with the current value and leaves the background whole.
                layerDrawable.setId(0, android.R.id.background);
                layerDrawable.setId(1, android.R.id.progress);

                mBinding.progressBar.setProgressDrawable(layerDrawable);
            }
        } catch (Exception e) {
            // Failures are only logged; init carries on without the custom drawable.
            GLog.v(TAG, e.getMessage());
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
