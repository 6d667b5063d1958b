/*
 * Shows the recommended car feed as a two-column vertical staggered grid. onCreateViewIpl parses
 * the module arguments into the view model before inflating, so the model is ready when init runs.
 * init then builds a multi-type adapter with two item types and gives it the parsed list. If the
 * model or its body is missing, the list gets no adapter and the binding's view holder is not set.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendForyouBinding;
import com.cylavik.nc.detail.modulesrevision.recommendv3.adapter.RecommendFeedCarItem;
import com.cylavik.nc.detail.modulesrevision.recommendv3.adapter.RecommendFeedCarWaterfallItem;
import com.cylavik.nc.detail.modulesrevision.recommendv3.model.CarDetailFeedModel;
import com.cylavik.nc.detail.modulesrevision.recommendv3.viewmodel.RecommedFeedViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class RecommendFeedFragment extends ModuleFragment<RecommedFeedViewModel, NcDetailFragmentRecommendForyouBinding> {
    private static final String TAG = "RecommendFeedFragment";
    private MultiTypeAdapter<FeedItemModel> mAdapter;


    @Override
    public void init() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid's scrolling is not passed to an enclosing scrolling
        // parent, and the inherited pool is set as its recycled view pool.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setRecycledViewPool(pool);

        if (viewModel != null && viewModel.getModel() != null && viewModel.getModel().carBodyBean != null) {
            mBinding.setViewHolder(viewModel.holder);
            // Item renderers are registered under the numbers 0 and 6, the second one for the
            // waterfall style card.
            mAdapter = new MultiTypeAdapter<>(getContext());
            mAdapter.registerItemViewType(0, new RecommendFeedCarItem(getContext()));
            // 瀑布流
            mAdapter.registerItemViewType(6, new RecommendFeedCarWaterfallItem(getContext()));
            mBinding.recyclerView.setAdapter(mAdapter);
            mAdapter.setItems(viewModel.getModel().carBodyBean.feedList);
            mAdapter.notifyDataSetChanged();
            // Applies the holder binding now rather than waiting for the next frame.
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Parsing happens before inflation so that init can read the model.
        viewModel.parseModel(getModuleArguments(), CarDetailFeedModel.class);
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_recommend_foryou, container);

    }

    @Override
    protected RecommedFeedViewModel onCreateTopViewModel() {
        return new RecommedFeedViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
