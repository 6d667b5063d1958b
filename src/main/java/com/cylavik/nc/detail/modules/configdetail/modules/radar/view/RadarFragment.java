/*
 * Shows a radar chart module. init reads the fragment arguments into a RadarModel through the view
 * model, and binds that model to the layout only when parsing gives a non-null result.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.radar.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.RadarBinding;
import com.cylavik.nc.detail.modules.configdetail.modules.radar.viewmodel.RadarViewModel;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class RadarFragment extends ModuleFragment<RadarViewModel, RadarBinding> {

    public static final String TAG = "RadarFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, DetailResource.layout.nc_detail_fragment_radar, container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getArguments(), RadarModel.class);
        RadarModel radarModel = viewModel.getModel();
        if (radarModel != null) {
            // Skipped when the arguments hold no usable model, so the layout keeps its unbound
            // state.
            mBinding.setModel(radarModel);
        }
    }

    @Override
    protected RadarViewModel onCreateTopViewModel() {
        return new RadarViewModel();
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
