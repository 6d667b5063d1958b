/*
 * Turns the module list held by the host activity into FragmentData entries for a multi-type
 * fragment list, keeping only the fragment it was built with.
 */
package com.cylavik.nc.detail.subpage.configdetail.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.dynamicmodule.base.DataProcesser;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.IViewModel;

import java.util.ArrayList;
import java.util.List;

public class ParticularConfigViewModel implements IViewModel {
    private Fragment fragment;
    public ParticularConfigViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns an empty list while the fragment is detached; otherwise the host must be
     * ConfigDetailActivity or the cast throws ClassCastException.
     */
    public List<FragmentData> getFragmentDataList() {
        List<FragmentData> dataList = new ArrayList<>();
        if(fragment != null && fragment.getActivity() != null) {
            dataList = DataProcesser.buildFragmentData(((ConfigDetailActivity)fragment.getActivity()).getModules());
        }
        return dataList;
    }
}
