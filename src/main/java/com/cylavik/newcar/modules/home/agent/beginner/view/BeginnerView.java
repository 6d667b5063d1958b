/*
 * Newcomer card that shows only the first entry of a BannerModel. The model is parsed from the
 * cell's "key_data_model" JSON and cached against that text, as in BaseBannerView. When the list
 * has entries, bind shows entry 0 and sends a page event and an exposure event. A tap passes entry
 * 0's link to a BeginnerViewModel taken from the cell's service manager.
 */
package com.cylavik.newcar.modules.home.agent.beginner.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.ListUtils;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.BeginnerBinding;
import com.cylavik.newcar.statistic.track.event.PageTracker;
import com.cylavik.newcar.statistic.track.event.exposure.ExposureTracker;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.beginner.viewmodel.BeginnerViewModel;
import com.cylavik.newcar.network.model.BannerModel;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

/**
 * 新手的 View
 */

public class BeginnerView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    /**
     * Cached parse, also read by onClick.
     */
    private BannerModel bannerModel;

    private BeginnerViewModel viewModel;

    private BeginnerBinding binding;

    public BeginnerView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public BeginnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public BeginnerView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        // Inflates by explicit layout id and attaches to this view; the click listener is set once
        // per instance.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_beginner_layout, this, true);
        binding.setClickListener(this);
    }


    @Override
    public void cellInited(BaseCell cell) {
        viewModel = cell.serviceManager == null ? null :
                cell.serviceManager.getService(BeginnerViewModel.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String key = cell.optStringParam("key_data_model");
        // Re-parses only when the JSON text differs from the last one, held in dataKey.
        if (bannerModel == null ||
                (dataKey.length() != key.length() || !dataKey.equals(key))) {
            dataKey = key;
            bannerModel = GsonUtils.getInstance().fromJson(dataKey, BannerModel.class);
        }

        // Nothing is bound or tracked when the model is missing or its list is empty.
        if (bannerModel != null && !ListUtils.isEmpty(bannerModel.mData)) {

            bindBanner(bannerModel.mData.get(0));
            // Sent on every bind with data, so rebinding the same cell sends it again.
            new PageTracker("homepagefragment").send();
            ExposureTracker.track(this);
        }
    }

    private void bindBanner(BannerModel.DataBean dataBean) {

        binding.setBanner(dataBean);
    }

    @Override
    public void onClick(View v) {
        // Same checks as bind, so a tap before data arrives does nothing.
        if (viewModel != null && bannerModel != null && !ListUtils.isEmpty(bannerModel.mData)) {

            viewModel.onBannerClick(bannerModel.mData.get(0).mLink);
        }
    }


    /**
     * Empty because this view never goes through the base loadData path.
     */
    @Override
    public void setItemData(Object data) {

    }


}
