/*
 * Builds the list of fragment data for the config page's dynamic modules. It reads the module list
 * from the host ConfigDetailActivity and converts it with ModuleDataConverter.
 */
package com.cylavik.nc.detail.modules.configdetail.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.dynamicmodule.base.ModuleDataConverter;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.ViewModelMarker;

import java.util.ArrayList;
import java.util.List;

public class ConfigModuleProvider implements ViewModelMarker {

    private Fragment fragment;

    public ConfigModuleProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public List<FragmentData> getFragmentDataList() {

        List<FragmentData> dataList = new ArrayList<>();

        // With no fragment, or a fragment not yet attached to an activity, the result is an empty
        // list rather than null.
        if(fragment == null || fragment.getActivity() == null) {
            return dataList;
        }

        // The host activity must be a ConfigDetailActivity; any other host makes this cast throw.
        ConfigDetailActivity configDetailActivity = (ConfigDetailActivity) fragment.getActivity();
        dataList = ModuleDataConverter.toFragmentDataList(configDetailActivity.getModules());
        return dataList;
    }
}
