/*
 * Displays one radar chart module: the layout is inflated asynchronously, a RadarViewModel is
 * created as the top view model, and init parses the module arguments into a RadarModel and hands
 * it to the binding. If parsing yields no model, the binding's radarModel is left unset.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.radar.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentRadarBinding;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.viewmodel.RadarViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class RadarFragment extends ModuleFragment<RadarViewModel, NcDetailFragmentRadarBinding> {

    public static final String TAG = "RadarFragment";


    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_radar, container);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected RadarViewModel onCreateTopViewModel() {
        return new RadarViewModel();
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), RadarModel.class);
        RadarModel radarModel = viewModel.getModel();
        if (radarModel != null) {
            mBinding.setRadarModel(radarModel);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }
}
