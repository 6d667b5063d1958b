/*
 * Shows the car-owner review module. It parses the module arguments into
 * CarOwnerEvaluateViewModel, then binds that view model and the fragment itself as click listener
 * to the inflated layout. It also fills a three-column picture grid with at most nine review
 * items. The text view's callback and a tap on the config row both call loadMore, which opens the
 * footer link, and each of these, like an expand or collapse of the text, commits its own tracking
 * event.
 */
package com.cylavik.nc.detail.modules.evaluate.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.widget.ExpandableTextView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentEvaluateBinding;
import com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.track.evaluate.AllEvaluateClickTrack;
import com.cylavik.nc.detail.statistic.track.evaluate.EvaluateContentClickTrack;
import com.cylavik.nc.detail.statistic.track.evaluate.EvaluateFullTextClickTrack;
import com.cylavik.nc.detail.statistic.track.evaluate.EvaluateTakeUpTextClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class CarOwnerEvaluateFragment extends ModuleFragment<CarOwnerEvaluateViewModel, NcDetailFragmentEvaluateBinding> {

    private MultiTypeAdapter<CarOwnerEvaluateModel.ListBean> mAdapter;

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_evaluate, container);
    }

    @Override
    public void init() {
        // Must run first, because the binding, the click handlers and the grid below all read the
        // view model, which holds no data until this parse.
        viewModel.parseModel(getModuleArguments(), CarOwnerEvaluateModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);

        initRecyclerView();

        // The text view's callback opens the footer link the same way as the config row, then
        // records a content click.
        mBinding.contentText.setCallback(() -> {
            viewModel.loadMore();
            new EvaluateContentClickTrack(CarOwnerEvaluateFragment.this).commit();
        });

        mBinding.contentText.setFullorTakeCallback(new ExpandableTextView.ExpandableFullorTakeListener() {
            @Override
            public void onExpand() {
                new EvaluateFullTextClickTrack(CarOwnerEvaluateFragment.this).commit();
            }

            @Override
            public void onCollapse() {
                new EvaluateTakeUpTextClickTrack(CarOwnerEvaluateFragment.this).commit();
            }
        });
    }

    @Override
    protected CarOwnerEvaluateViewModel onCreateTopViewModel() {
        return new CarOwnerEvaluateViewModel();
    }

    private void initRecyclerView() {
        // Three columns, so the nine-item cap below fills at most a 3 by 3 grid.
        GridLayoutManager mManager = new GridLayoutManager(getContext(), 3);
        mBinding.evaluateList.setLayoutManager(mManager);
        // Nested scrolling is turned off for the grid, so it does not scroll by itself.
        mBinding.evaluateList.setNestedScrollingEnabled(false);
        mBinding.evaluateList.setRecycledViewPool(pool);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MultiTypeAdapter<>(getContext());
        mAdapter.registerItemViewType(new DetailPicItemViewType(CarOwnerEvaluateFragment.this, viewModel));
        mBinding.evaluateList.setAdapter(mAdapter);

        // 只在这里取值，不随更新变化
        if (viewModel.getList().size() > 9) {
            mAdapter.setItems(viewModel.getList().subList(0, 9));
        } else {
            mAdapter.setItems(viewModel.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Without a view model there is nothing to open, so only the base click handling runs.
        if (viewModel == null) {
            return super.onClickImpl(v);
        }
        if (v.getId() == R.id.ll_detailConfig) {
            viewModel.loadMore();
            new AllEvaluateClickTrack(CarOwnerEvaluateFragment.this).commit();
        }

        return super.onClickImpl(v);
    }

    @Override
    public String getPageType() {
        return "";
    }

}
