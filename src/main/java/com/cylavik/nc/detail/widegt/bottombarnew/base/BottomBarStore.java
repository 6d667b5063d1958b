/*
 * Holds the bottom bar's button data and sends it to observers through LiveData, and routes named
 * actions to the button view model registered for them. setData replaces the stored list and
 * publishes it, while setViewModels only replaces the lookup list that dispatchAction searches.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.network.model.Misc;

import common.core.mvvm.components.ViewModelMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * 配合BottomBarView工作的Store，用于发送变化的数据到view中
 *
 * 1. BottomBarStore它持有数据，它能发送这个数据
 * 2. 与"接收"的链接由指定的View类承载，比如: BottomBarView
 */
public class BottomBarStore implements ViewModelMarker {

    private List<Misc.BtnListBean> data;
    private List<BottomBarButtonViewModel> viewModels;
    private MutableLiveData<List<Misc.BtnListBean>> liveData;

    public BottomBarStore() {
        data = new ArrayList<>();
        liveData = new MutableLiveData<>();
        viewModels = new ArrayList<>();
    }

    public void observe(LifecycleOwner owner, Observer<List<Misc.BtnListBean>> observer) {
        liveData.observe(owner, observer);
    }

    public void setData(List<Misc.BtnListBean> data) {
        // When CommonUtils.isEmpty reports the input empty, the previous buttons stay and no
        // update is sent.
        if(CommonUtils.isEmpty(data)) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        // The same internal list instance is published each time, and setValue must be called on
        // the main thread.
        liveData.setValue(this.data);
    }

    public void setViewModels(List<BottomBarButtonViewModel> viewModels) {
        if(CommonUtils.isEmpty(viewModels)) {
            return;
        }
        this.viewModels.clear();
        this.viewModels.addAll(viewModels);
    }

    public void dispatchAction(String action, String nextAction, Bundle bundle) {
        for(int i = 0; i < viewModels.size(); i++) {
            BottomBarButtonViewModel viewModel = viewModels.get(i);
            String action_name = viewModel.getAction();
            // Only the first view model whose action equals the given one receives nextAction; a
            // null action never matches.
            if(!TextUtils.isEmpty(action_name) && action_name.equals(action)) {
                viewModel.doNextAction(nextAction, bundle);
                break;
            }
        }
    }
}
