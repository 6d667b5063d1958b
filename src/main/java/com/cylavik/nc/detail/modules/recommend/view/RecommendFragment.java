/*
 * Module fragment for the recommended-car grid. The model is parsed from the module arguments when
 * the view is created. Init then binds the view model and sets up a three-column grid that does
 * not scroll on its own and shares the module's recycled view pool. It also colors the grid
 * background from the first car and hands the car list to the adapter.
 */
package com.cylavik.nc.detail.modules.recommend.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRecommendBinding;
import com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel;
import com.cylavik.nc.detail.network.model.RecommendModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class RecommendFragment extends ModuleFragment<RecommendViewModel, NcDetailFragmentRecommendBinding> {

    private RecommendAdapter adapter;


    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is parsed here, ahead of init, which reads it.
        viewModel.parseModel(getModuleArguments(), RecommendModel.class);
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_recommend, container);
    }

    @Override
    public void init() {
        mBinding.setViewModel(viewModel);

        // Three columns match the adapter's counts of 0, 3, 6 or 9, so shown rows are always full.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setRecycledViewPool(pool);

        adapter = new RecommendAdapter(getContext());
        mBinding.recyclerView.setAdapter(adapter);

        if (viewModel.getModel() != null && !Utils.isListEmpty(viewModel.getModel().getCar_list())) {
            // If the first car's color string is missing or cannot be parsed, the exception is
            // swallowed and bg stays 0, a fully transparent color.
            int bg = 0;
            try {
                bg = Color.parseColor(viewModel.getModel().getCar_list().get(0).getCar_list_bg_color());
            } catch (Exception e) {
                //do nothing
            }
            mBinding.recyclerView.setBackground(new ColorDrawable(bg));
            // The adapter gets items only when the model has cars; otherwise the grid stays empty
            // and uncolored.
            adapter.setItems(viewModel.getModel().getCar_list());
        }

    }


    @Override
    protected RecommendViewModel onCreateTopViewModel() {
        return new RecommendViewModel();
    }

    @Override
    public String getPageType() {
         return "";
    }


}
