/*
 * Shows one configuration section: a header text and a three-column grid of its items. init asks
 * the view model to parse the fragment arguments into a CarConfigCommonModel, then binds the
 * header and grid from it. If parsing yields no model, the view is left unbound.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.configcommon.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.FragmentConfigCommonBinding;
import com.cylavik.nc.detail.modules.configdetail.modules.configcommon.viewmodel.CarCommonCommonViewModel;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class CarConfigCommonFragment extends ModuleFragment<CarCommonCommonViewModel, FragmentConfigCommonBinding>{

    private static final String TAG = "CarConfigCommonFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, DetailResource.layout.nc_detail_config_detail_common_content, container);
    }

    @Override
    public void init() {
        // parseModel stores the result that getModel returns on the next line.
        viewModel.parseModel(getArguments(), CarConfigCommonModel.class);
        CarConfigCommonModel model = viewModel.getModel();
        if(model != null){
            mBinding.setHeader(model.header);
            initRecycler(model);
        }

    }

    private void initRecycler(CarConfigCommonModel model) {
        // Nested scrolling is off, so the grid does not take part in nested scrolling with its
        // parent.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CarConfigCommonAdapter adapter = new CarConfigCommonAdapter(getContext(),
                model.itemList,
                DetailResource.layout.nc_detail_config_detail_common_item);
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter is attached even for an empty item list; the showItems binding flag is false
        // when Utils.isEmpty reports the list empty, and true otherwise.
        if(Utils.isEmpty(model.itemList)){
            mBinding.setShowItems(false);
        }else{
           mBinding.setShowItems(true);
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

    @Override
    protected CarCommonCommonViewModel onCreateTopViewModel() {
        return new CarCommonCommonViewModel();
    }
}
