/*
 * Shows the older configuration highlight module as one vertical list of entries separated by
 * dividers, plus a detailed-configuration entry handled through the view model. init parses the
 * module arguments into ConfigOldHighlightViewModel before binding the model, background colour
 * and list, so those reads see the parsed data. Unlike ConfigHighLightFragment, it sets no click
 * listener on the rows and registers no exposure for the container.
 */
package com.cylavik.nc.detail.modules.configold.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigoldHighlightBinding;
import com.cylavik.nc.detail.modules.configold.viewmodel.ConfigOldHighlightViewModel;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

/**
 * 配置亮点
 */
public class ConfigOldHighLightFragment extends ModuleFragment<ConfigOldHighlightViewModel, NcDetailFragmentConfigoldHighlightBinding> {
    public static final String TAG = "ConfigOldHighLightFragment";

    private ConfigOldHighLightAdapter mAdapter; //适配器

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_configold_highlight, container);
    }

    @Override
    public void init() {
        // Registers the fragment as click listener so onClickImpl receives taps on the layout's
        // views, such as ll_detailConfig.
        mBinding.setClickListener(this);
        // Must run before the getModel, getBgColor and getList calls below, since they read the
        // model parsed here.
        viewModel.parseModel(getModuleArguments(), ConfigOldHighLightModel.class);
        mBinding.setModel(viewModel.getModel());
        mBinding.container.setBackgroundColor(viewModel.getBgColor());
        initRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), 0, 1, ResourceUtil.getColor3(R.color.nc_detail_color_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        // Scroll gestures go to the enclosing scrolling container instead of this list.
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        //setRecycledViewPool
        mBinding.recyclerView.setRecycledViewPool(pool);

        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new ConfigOldHighLightAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
        // Items are set after the adapter is attached to the list.
        mAdapter.setItems(viewModel.getList());
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
    }

    @Override
    public boolean onClickImpl(View view) {
        // Only ll_detailConfig is handled here. Every click still reaches the superclass, whose
        // result is returned.
        if (view.getId() == R.id.ll_detailConfig) {
            viewModel.lookDetailConfig();
        }
        return super.onClickImpl(view);
    }


    @Override
    protected ConfigOldHighlightViewModel onCreateTopViewModel() {
        // Passes the fragment so the view model can refer back to it.
        return new ConfigOldHighlightViewModel(this);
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
