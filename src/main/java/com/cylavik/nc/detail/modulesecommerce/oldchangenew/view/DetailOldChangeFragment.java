/*
 * Shows the old-change module: init parses the module arguments, and only when both the model and
 * its body exist does it bind them with the click listener and report exposure and tracking
 * against the title view. A tap on tv_changeNow records a click with the title view's data, then
 * the view model opens body.link.
 */
package com.cylavik.nc.detail.modulesecommerce.oldchangenew.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentOldChangeBinding;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.viewmodel.DetailOldChangeViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class DetailOldChangeFragment extends ModuleFragment<DetailOldChangeViewModel, NcDetailFragmentOldChangeBinding> {
    private final static String TAG = "DetailOldChangeFragment";

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), DetailOldChangeModel.class);
        // Returning here leaves the layout unbound and without a click listener whenever the model
        // or body is missing, which is the same case needHideModule uses to hide the module.
        if (viewModel.getModel() == null || viewModel.getModel().body == null) {
            return;
        }
        mBinding.setChangeModel(viewModel.getModel());
        mBinding.setClickListener(this);
        if (mBinding.getChangeModel() == null) {
            return;
        }
        // Exposure is tied to the root view, and the module mti is attached to titleView, the same
        // view the click track later passes to putViewMti.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), mBinding.getChangeModel().mti);
        DetailStatisticUtils.trackDetail(mBinding.titleView, mBinding.getChangeModel().mti);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_old_change, container);
    }

    @Override
    protected DetailOldChangeViewModel onCreateTopViewModel() {
        return new DetailOldChangeViewModel();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Without a model the base class handles the click; otherwise every click is consumed, and
        // only tv_changeNow leads to tracking and navigation.
        if (viewModel.getModel() == null) {
            return super.onClickImpl(v);
        }
        if (v.getId() == R.id.tv_changeNow) {
            new ClickTrack(this, PageType.DETAIL)
                    .putViewMti(mBinding.titleView)
                    .track();
            viewModel.buttonClick();
        }
        return true;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
