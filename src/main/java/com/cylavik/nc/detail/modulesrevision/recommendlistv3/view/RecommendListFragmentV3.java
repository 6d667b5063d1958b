/*
 * Shows a single recommend-list module on the detail page. init parses the module arguments into
 * RecommendListViewModelV3, binds the resulting model and this fragment as click listener to the
 * layout, and reports exposure for it. A tap on the cl_container view asks the view model to open
 * the model's link and then sends a click track. The fragment keeps its own copy of the model and
 * refreshes it from the view model in both init and the click path.
 */
package com.cylavik.nc.detail.modulesrevision.recommendlistv3.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListV3Binding;
import com.cylavik.nc.detail.modulesrevision.recommendlistv3.viewmodel.RecommendListViewModelV3;
import com.cylavik.nc.detail.network.model.RecommendListModelV3;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.recommendlistv3.RecommendListClickTrackV3;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

public class RecommendListFragmentV3 extends ModuleFragment<RecommendListViewModelV3, NcDetailFragmentRecommendListV3Binding> {

    private static final String EVENT_ID = "901545647234";
    private static final String TAG = "RecommendListFragmentV3";
    /**
     * Model last read from the view model; it stays null when the arguments did not parse into
     * one.
     */
    private RecommendListModelV3 mModel;

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), RecommendListModelV3.class);
        mBinding.setClickListener(this);
        mModel = viewModel.getModel();
        mBinding.setListModel(mModel);
        // Exposure and detail tracking both need the model's mti, so nothing is reported when
        // parsing yielded no model.
        if (mModel != null) {
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), EVENT_ID, PageKey.DETAIL.getPageKeyCode(), mModel.mti);
            DetailStatisticUtils.trackDetail(mBinding.rootLayout, mModel.mti);
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_recommend_list_v3, container);
    }

    @Override
    protected RecommendListViewModelV3 onCreateTopViewModel() {
        return new RecommendListViewModelV3();
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view.getId() == R.id.cl_container) {
            // Returning false here skips super.onClickImpl, unlike every other path through this
            // method.
            if (viewModel == null) {
                return false;
            }

            viewModel.direct();
            mModel = viewModel.getModel();
            // The track is built only when a model exists, yet the mti it sends comes from the
            // clicked view, not from the model.
            if (mModel != null) {
                new RecommendListClickTrackV3(RecommendListFragmentV3.class.getSimpleName(), Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).commit();
            }
        }
        return super.onClickImpl(view);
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
