/*
 * Loads two kinds of data for the full-price plan page and exposes a shared status model that
 * starts at 0. Misc module data is requested through DetailRepository, and its result is read from
 * that repository's LiveData via getMiscLiveData, so fetchMisc only triggers the request. Plan
 * data goes through FullPricePlanRepository. Each observePlan call starts a new request and
 * attaches the given observer to the returned LiveData, tied to the owner's lifecycle.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.subpage.fullpricedetail.model.FullPricePlanRepository;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class FullPricePlanViewModel implements IViewModel {

    private DetailRepository detailRepository;
    private FullPricePlanRepository planRepository;
    private StatusObservableModel statusModel;

    public FullPricePlanViewModel() {
        detailRepository = new DetailRepository();
        statusModel = new StatusObservableModel();
        statusModel.mStatus.set(0);
        planRepository = new FullPricePlanRepository();
    }

    public StatusObservableModel getStatusModel() {
        return statusModel;
    }

    public void fetchMisc(int source, String produceId, String carId, String skuId, String carColorId) {
        detailRepository.requestModuleByCodeAndEnv(source, produceId, carId, skuId, carColorId);
    }

    /**
     * Returns the same LiveData that fetchMisc fills, so observe it before or after calling
     * fetchMisc; a later request updates this one stream.
     */
    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscLiveData() {
        return detailRepository.getNetModuleLiveData();
    }

    /**
     * Every call issues a fresh request and adds another observer, so calling it twice with the
     * same observer registers it twice if the repository returns the same LiveData.
     */
    public void observePlan(String produceId, String carId, String skuId,
                            Observer<Resource<FullPricePlanModel>> observer,
                            LifecycleOwner owner) {
        LiveDataResult<FullPricePlanModel> result =
                planRepository.fetchPricePlan(produceId, carId, skuId);
        result.liveData.observe(owner, observer);
    }
}
