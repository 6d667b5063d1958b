/*
 * Shows the space module of the config detail page as a vertical list. init fills the view model
 * from the fragment arguments and reads back a CarConfigSpaceModel. It then binds the model's
 * header and builds a MultiTypeAdapter with three item delegates. initRecycle hands that adapter
 * the model's itemList. If either the model or the host activity is missing, init stops before any
 * of this, and the list is never set up.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.ConfigSpaceBinding;
import com.cylavik.nc.detail.modules.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.modules.configdetail.modules.space.viewmodel.ConfigSpaceViewModel;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;

/**
 * 车系配置参数详情-空间模块Fragment
 */
public class ConfigSpaceFragment extends ModuleFragment<ConfigSpaceViewModel, ConfigSpaceBinding> {

    private static final String TAG = "ConfigSpaceFragment";
    private MultiTypeAdapter<CarConfigSpaceModel.ConfigItemData> adapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through doAsyncInflate rather than directly with the inflater.
        return doAsyncInflate(inflater, DetailResource.Layouts.nc_detail_config_detail_space, container);
    }

    @Override
    public void init() {
        // The cast requires the host to be a ConfigDetailActivity. getActivity can be null while
        // the fragment is detached, which is checked below.
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        // parseModel must run before getModel, because getModel only returns what parsing stored
        // from the arguments Bundle.
        viewModel.parseModel(getArguments(), CarConfigSpaceModel.class);
        CarConfigSpaceModel model = viewModel.getModel();
        // Returning here leaves adapter null and the RecyclerView without a layout manager or
        // adapter.
        if (model == null || activity == null) {
            return;
        }
        String productSecret = activity.getProductIdSecret();

        String title = "";
        if (model.header != null) {
            title = model.header.title;
        }

        // The three delegates are registered before initRecycle passes the data, so the adapter
        // already has them when the items arrive.
        adapter = new MultiTypeAdapter<>(getContext());
        adapter.addItemViewDelegate(new ConfigSpaceLwhDelegate());
        adapter.addItemViewDelegate(new ConfigSpaceBackFrontDelegate());
        adapter.addItemViewDelegate(new ConfigSpaceWheelBaseDelegate());

        // header may be null; the binding receives it as it is.
        mBinding.setHeader(model.header);
        initRecycle(model);
    }

    /**
     * Needs adapter to have been built by init first, since it is attached and then given
     * model.itemList.
     */
    private void initRecycle(CarConfigSpaceModel model) {
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // its parent.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setData(model.itemList);
    }

    @Override
    protected ConfigSpaceViewModel onCreateTopViewModel() {
        return new ConfigSpaceViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
