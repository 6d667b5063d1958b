/*
 * Backs the config detail page by pairing each repository's LiveData getter with a method that
 * starts the matching request. loadConfigDetail first marks the shared view holder's status as
 * loading and then asks the config repository to fetch, while loadDetailModule forwards module
 * parameters to the detail repository. Both repositories are created per view model, so each
 * instance works with its own LiveData objects.
 */
package com.cylavik.nc.detail.subpage.configdetail.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.subpage.configdetail.model.ConfigDetailRepository;
import com.cylavik.nc.detail.subpage.configdetail.pojo.ConfigDetailViewHolder;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class ConfigDetailViewModel implements IViewModel {
    private LifecycleOwner lifecycleOwner;
    private ConfigDetailRepository configDetailRepository;
    /**
     * Public so data binding can read the page status that loadConfigDetail sets.
     */
    public ConfigDetailViewHolder viewHolder = new ConfigDetailViewHolder();

    private DetailRepository detailRepository = new DetailRepository();
    public ConfigDetailViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        configDetailRepository = new ConfigDetailRepository();
    }

    /**
     * Returns the config repository's LiveData; observe it for the config detail response.
     */
    public MutableLiveData<Resource<ConfigDetailModel>> getConfigDetailData() {
        return configDetailRepository.getConfigLiveData();
    }

    public void loadConfigDetail(String clueId, String shopId) {
        // 1 = loading
        viewHolder.status.mStatus.set(1);
        configDetailRepository.fetchConfig(clueId, shopId);
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscData() {
        return detailRepository.getNetModuleLiveData();
    }

    /**
     * All five arguments pass through unchanged to the detail repository, whose LiveData is
     * exposed by getMiscData.
     */
    public void loadDetailModule(int moduleType, String sourceFrom, String clueId, String cityId, String shopId) {
        detailRepository.requestModuleByCodeAndEnv(moduleType, sourceFrom, clueId, cityId, shopId);
    }
}
