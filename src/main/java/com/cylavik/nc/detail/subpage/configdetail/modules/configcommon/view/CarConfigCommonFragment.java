/*
 * Shows the basic-config module. init has the view model parse the module arguments into a
 * CarConfigCommonModel, binds its header, and fills a three-column grid from itemList through
 * CarConfigCommonContentAdapter. The layout is inflated through doAsyncInflate, and init reads
 * mBinding, so the binding has to exist by the time init runs. Whether the content shows depends
 * on itemList having entries.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonContentBinding;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.viewmodel.CarCommonCommonViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class CarConfigCommonFragment extends ModuleFragment<CarCommonCommonViewModel, NcDetailConfigDetailCommonContentBinding> {
    private static final String TAG = "CarConfigCommonFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_config_detail_common_content, container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), CarConfigCommonModel.class);
        CarConfigCommonModel model = viewModel.getModel();
        // With no parsed model, neither the header nor the grid is set up, and the layout keeps
        // its default state.
        if (model != null) {
            mBinding.setConfigItem(model.header);
            initRecycler(model);
        }
    }

    private void initRecycler(CarConfigCommonModel model) {
        // 避免content嵌套的滑动冲突
        mBinding.configContentList.setNestedScrollingEnabled(false);
        // 设置items的布局
        mBinding.configContentList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter receives the model's list directly, one grid cell per entry.
        CarConfigCommonContentAdapter adapter = new CarConfigCommonContentAdapter(getContext(), model.itemList,
                R.layout.nc_detail_config_detail_common_item);
        mBinding.configContentList.setAdapter(adapter);
        // The adapter is attached even for an empty or null list; the binding's visible flag is
        // false in that case and true otherwise.
        if (Utils.isListEmpty(model.itemList)) {
            mBinding.setVisible(false);
        } else {
            mBinding.setVisible(true);
        }
    }

    @Override
    protected CarCommonCommonViewModel onCreateTopViewModel() {
        return new CarCommonCommonViewModel();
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
