/*
 * Connects the config detail page to its repository. A load first updates the page status model,
 * then starts the network request, whose outcome arrives in the repository's LiveData, exposed
 * here through getResult. Each view model owns its own repository, and so its own result stream.
 */
package com.cylavik.nc.detail.modules.configdetail.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.modules.configdetail.model.ConfigDetailStatus;
import com.cylavik.nc.detail.modules.configdetail.repository.ConfigDetailRepository;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;

public class ConfigDetailViewModel implements ViewModelMarker {

    //页面状态，如加载中，加载失败等
    public ConfigDetailStatus status;

    //声明周期信息
    private LifecycleOwner owner;

    //数据仓储类
    private ConfigDetailRepository repository;


    public ConfigDetailViewModel(LifecycleOwner owner) {
        //创建状态类
        status = new ConfigDetailStatus();

        this.owner = owner;

        repository = new ConfigDetailRepository();
    }

    /**
     * Returns the same LiveData instance on every call, so an observer attached once sees every
     * later load.
     */
    public MutableLiveData<Resource<ConfigDetailModel>> getResult() {
        return repository.getResult();
    }

    /**
     * The status is updated before the request is enqueued, so the page changes state even when
     * the call fails right away.
     */
    public void loadConfigDetail(String productIdSecret) {
        //更新页面状态
        status.statusModel.mStatus.set(1);
        repository.loadConfigDetail(productIdSecret);
    }

}
