/*
 * Ties a lifecycle owner to the full-price plan request. observePlan starts a fetch through its
 * own repository and attaches the caller's observer to the returned LiveData, so delivery follows
 * the owner's lifecycle. A status model set to 0 at construction is exposed separately.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.subpage.fullpricedetail.repository.FullPriceRepository;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiRequest;

public class FullPriceViewModel implements ViewModelMarker {

    private FullPriceRepository repository;

    private StatusObservableModel statusModel = new StatusObservableModel();

    public FullPriceViewModel() {
        statusModel.mStatus.set(0);
        repository = new FullPriceRepository();
    }

    public void observePlan(String productIdSecret, String carId, Observer<Resource<FullPricePlanModel>> observer, LifecycleOwner fragment) {
        ApiRequest<FullPricePlanModel> request = repository.requestFullPricePlan(productIdSecret, carId);
        // The repository reuses one LiveData, so repeated calls add observers to the same stream,
        // and each observer sees every later result.
        request.liveData.observe(fragment, observer);
    }

    public StatusObservableModel getStatusModel() {
        return statusModel;
    }
}
