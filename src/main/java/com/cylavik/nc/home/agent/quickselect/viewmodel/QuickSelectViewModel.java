/*
 * Turns a quick-select item tap into navigation plus a statistics event. The constructor stores
 * the fragment that events are reported against, and creates a new repository and empty live data
 * for each instance.
 */
package com.cylavik.nc.home.agent.quickselect.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.HomeClueRepository;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.net.model.HomeQuickSelectModel;

import common.core.mvvm.viewmodel.Resource;

public class QuickSelectViewModel {

    private final MutableLiveData<Resource<HomeQuickSelectModel>> resultLiveData;
    private Fragment fragment;
    private HomeClueRepository clueRepository;

    public QuickSelectViewModel(Fragment fragment) {
        this.fragment = fragment;
        this.resultLiveData = new MutableLiveData<>();
        if (clueRepository == null) {
            clueRepository = new HomeClueRepository();
        }
    }

    public void handleItemClick(QuickSelectModel.Item itemModel, int adapterPosition, int clueCount) {
        DirectManager.getInstance().openApiCommand(itemModel.name, itemModel.id);
        // Position and count are passed as strings, so a tap at position 2 with 5 clues is tracked
        // as "2" and "5".
        StatisticManager.getInstance().trackFragmentEvent(fragment, itemModel.name, String.valueOf(adapterPosition), String.valueOf(clueCount));
    }
}
