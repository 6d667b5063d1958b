/*
 * Frame layout that shows one rank image tile from a Generic model. It inflates a data-bound
 * layout, builds a view model from the first fragment of the hosting activity, and routes taps on
 * the left image to that view model. Each data update records statistic data, chooses side
 * padding, sets the image aspect ratio and then reports an exposure.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu41TempLayoutBinding;
import com.cylavik.nc.home.wlk.modules.ranklist.model.Generic;
import com.cylavik.nc.home.wlk.modules.ranklist.viewmodel.GenericViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

public class GenericView extends BaseFrameLayout<Generic> implements View.OnClickListener {
    private NcHomeItemHomeAgentTofu41TempLayoutBinding binding;
    /**
     * Receives the tile's taps; it is built from the host activity's first fragment.
     */
    private GenericViewModel viewModel;
    /**
     * Last model passed to setItemData; stays null until data arrives, and clicks before then pass
     * null.
     */
    private Generic generic;

    public GenericView(Context context) {
        super(context);
        initViews(context);
    }

    public GenericView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GenericView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = NcHomeItemHomeAgentTofu41TempLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setClickListener(this);
        // Requires the context to be an AppCompatActivity with at least one fragment already
        // added; otherwise the cast or get(0) throws.
        viewModel = new GenericViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
    }


    @Override
    public void onClick(View view) {
        // Only the view with id sdv_left opens the item; taps on other views are ignored.
        if (view.getId() == R.id.sdv_left) {
            viewModel.onGenericClick(binding.imageView, generic);
        }
    }

    @Override
    public void setItemData(Generic data) {
        if (data == null) {
            return;
        }
        generic = data;
        // Attaches the tile's tracking data to the image view before exposure is reported at the
        // end.
        IndexStatisticUtils.statisticIndex(binding.imageView, generic.mti);
        // 设置item 间距
        if (generic.getViewStyle().getRadius() % 2 == 0) {
            // 偶数
            binding.container.setPadding(DisplayUtil.dpToPx(16f),0,DisplayUtil.dpToPx(2.5f),DisplayUtil.dpToPx(5f));
        } else {
            // 奇数
            binding.container.setPadding(DisplayUtil.dpToPx(2.5f),0,DisplayUtil.dpToPx(16f),DisplayUtil.dpToPx(5f));
        }

        binding.setGenericModel(generic);
        // A ratio of zero, a negative ratio or a missing ratio (default 0f) falls back to 1.78.
        if (generic.aspectRatio > 0.0000001f) {
            binding.imageView.setAspectRatio(generic.aspectRatio);
        } else {
            binding.imageView.setAspectRatio(1.78f);
        }
        // 曝光
        IndexExposureInfoUtils.exposeGeneric(binding.imageView);

    }
}
