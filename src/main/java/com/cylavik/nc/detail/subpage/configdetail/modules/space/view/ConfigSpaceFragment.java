/*
 * Fragment for the space configuration module: a header bound through data binding above a
 * vertical list whose rows are drawn by three renderers, picked by normalized item type. init
 * parses the module arguments into the view model and then builds the adapter and fills the list.
 * It returns early when no model was parsed or there is no host activity. The adapter field is
 * only set in init, so initRecycle must run after it.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.space.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceBinding;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.viewmodel.ConfigSpaceViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class ConfigSpaceFragment extends ModuleFragment<ConfigSpaceViewModel, NcDetailConfigDetailSpaceBinding> {

    private static final String TAG = "ConfigSpaceFragment";
    /**
     * Null until init gets past its early return.
     */
    private MultiTypeAdapter<CarConfigSpaceModel.ConfigItemData> adapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_config_detail_space, container);
    }

    @Override
    public void init() {
        // The cast needs the host to be a ConfigDetailActivity; any other host throws
        // ClassCastException.
        ConfigDetailActivity mActivity = (ConfigDetailActivity) getActivity();
        // Must run before getModel, which reads what this call parsed.
        viewModel.parseModel(getModuleArguments(), CarConfigSpaceModel.class);
        final CarConfigSpaceModel model = viewModel.getModel();

        if (model == null || mActivity == null) {
            return;
        }

        String pid = mActivity.getProductIdSecret();
        String title = model.header != null ? model.header.title : null;

        adapter = new MultiTypeAdapter<>(getContext());
        // The three renderers claim normalized types 2, 1 and 3, and normalizeType only returns 1
        // to 3, so each non-null item matches exactly one of them.
        adapter.registerItemViewType(new ConfigSpaceFBType());
        adapter.registerItemViewType(new ConfigSpaceLWHType());
        adapter.registerItemViewType(new ConfigSpaceWheelBaseType());

        mBinding.setConfigItem(model.header);
        initRecycle(model);
    }

    private void initRecycle(CarConfigSpaceModel model) {

        mBinding.spaceList.setNestedScrollingEnabled(false);
        mBinding.spaceList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.spaceList.setAdapter(adapter);

        // Items are added after the adapter is attached. An empty itemList is the case in which
        // the view model asks for the module to be hidden.
        adapter.addAll(model.itemList);
    }


    @Override
    protected ConfigSpaceViewModel onCreateTopViewModel() {
        return new ConfigSpaceViewModel();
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
