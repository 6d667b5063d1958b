/*
 * Shows a finance-plan module. init has the view model parse the module arguments into a
 * FinanceNativeModel, binds the resulting holder and this fragment as click listener, then fills a
 * vertical list of plan items. A tap on the container or on any plan row takes the same path: it
 * commits a FinanceAllPlanClick track and opens the bottom_more link. A tap on the bottom remark
 * commits its own track and opens the remark link. Each link is opened only when the model and its
 * finance info are present.
 */
package com.cylavik.nc.detail.modules.finance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFinanceNativeBinding;
import com.cylavik.nc.detail.modules.finance.viewmodel.FinanceNativeViewModel;
import com.cylavik.nc.detail.network.model.FinanceNativeModel;
import com.cylavik.nc.detail.statistic.track.finance.FinanceAllPlanClick;
import com.cylavik.nc.detail.statistic.track.finance.FinanceRemarkClickTrack;
import com.cylavik.nc.detail.subpage.financedetail.view.FinanceDetailAdapter;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

/**
 * 金融方案
 */
public class FinanceNativeFragment extends ModuleFragment<FinanceNativeViewModel, NcDetailFragmentFinanceNativeBinding> {

    private final String TAG = "FinanceNativeFragment";
    private FinanceDetailAdapter adapter;


    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_finance_native, container);
    }

    @Override
    public void init() {
        // Parsing must come before binding and initList, because parseModel fills both the holder
        // and the plan list.
        viewModel.parseModel(getModuleArguments(), FinanceNativeModel.class);
        mBinding.setHolder(viewModel.getHolder());
        mBinding.setClickListener(this);
        initList();
    }

    private void initList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // parent.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setRecycledViewPool(pool);
        // The row callback ignores which bean or position was tapped, so every row leads to the
        // same all-plans link as the container.
        adapter = new FinanceDetailAdapter(getContext(), (bean, position) -> {
            processAllPlanClick();
        });
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItems(viewModel.getPlayItemBeans());
    }

    @Override
    protected FinanceNativeViewModel onCreateTopViewModel() {
        return new FinanceNativeViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view.getId() == R.id.ll_container) {

            processAllPlanClick();

        } else if (view.getId() == R.id.ll_bottom_mark) {

            // The track is committed before the null checks, so it is recorded even when no link
            // can be opened.
            new FinanceRemarkClickTrack(this).asyncCommit();
            if (viewModel.getModel() != null && viewModel.getModel().getFinanceInfo() != null) {
                String url = viewModel.getModel().getFinanceInfo().getBottom_remark_link();
                DirectManager.getInstance().openApiCommand("", url);
            }
        }
        return super.onClickImpl(view);
    }

    private void processAllPlanClick() {
        new FinanceAllPlanClick(this).asyncCommit();
        if (viewModel.getModel() != null && viewModel.getModel().getFinanceInfo() != null
                && viewModel.getModel().getFinanceInfo().getBottom_more() != null) {
            DirectManager.getInstance().openApiCommand("", viewModel.getModel().getFinanceInfo().getBottom_more().link);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }
}
