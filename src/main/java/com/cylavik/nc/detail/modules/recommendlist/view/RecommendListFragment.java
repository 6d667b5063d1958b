/*
 * Module fragment for a single recommend-list entry. Init parses the model from the module
 * arguments and binds it, with the fragment as the click listener. A click runs the view model's
 * direct action, then sends a click track with the model's title and id. Each time the module
 * becomes visible, a show track with the same fields is sent.
 */
package com.cylavik.nc.detail.modules.recommendlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendListBinding;
import com.cylavik.nc.detail.modules.recommendlist.viewmodel.RecommendListViewModel;
import com.cylavik.nc.detail.network.model.RecommendListModel;
import com.cylavik.nc.detail.statistic.track.recommendlist.RecommendListClickTrack;
import com.cylavik.nc.detail.statistic.track.recommendlist.RecommendListShowTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class RecommendListFragment extends ModuleFragment<RecommendListViewModel, NcDetailFragmentRecommendListBinding> {
    private static final String TAG = "RecommendListFragment";

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), RecommendListModel.class);
        mBinding.setClickListener(this);
        mBinding.setListModel(viewModel.getModel());
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_recommend_list, container);
    }

    @Override
    protected RecommendListViewModel onCreateTopViewModel() {
        return new RecommendListViewModel();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (viewModel == null) {
            return false;
        }
        // The direct action runs before the model null check, so it happens even when no click
        // track is sent.
        viewModel.direct();
        // 点击打点
        RecommendListModel model = viewModel.getModel();
        if (model != null) {
            RecommendListClickTrack track = new RecommendListClickTrack(this, model.title, String.valueOf(model.id));
            track.commit();
        }
        // The result of the superclass handler is returned after tracking.
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (viewModel == null) {
            return;
        }
        // 曝光打点
        RecommendListModel model = viewModel.getModel();
        // Only a change to visible is tracked, and it is tracked on every such change, not once;
        // hiding sends nothing.
        if (visibility && model != null) {
            RecommendListShowTrack track = new RecommendListShowTrack(this, model.title, String.valueOf(model.id));
            track.commit();
        }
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
