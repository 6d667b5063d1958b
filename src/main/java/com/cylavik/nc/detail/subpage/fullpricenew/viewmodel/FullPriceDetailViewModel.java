/*
 * Exposes two independent data requests to a view. One fetches full-price content and the other
 * fetches detail module data of type Misc, and each is paired with the LiveData its repository
 * fills. Callers start a request with fetchFullPrice or fetchDetail and observe the matching
 * getter, since neither fetch returns a result directly. A separate status model, starting at 0,
 * is handed out for the view to read or update.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailRepository;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class FullPriceDetailViewModel implements IViewModel {
    private FullPriceDetailRepository fullPriceRepository;
    private DetailRepository detailRepository;
    private StatusObservableModel statusModel;

    {
        // Instance initializer runs before any constructor body, so each view model owns fresh
        // repositories and a status of 0 from creation, before any fetch or getter call.
        fullPriceRepository = new FullPriceDetailRepository();
        detailRepository = new DetailRepository();
        statusModel = new StatusObservableModel();
        statusModel.mStatus.set(0);
    }

    public void fetchFullPrice(String clueId, String mtiSource, String from) {
        fullPriceRepository.fetchContent(clueId, mtiSource, from);
    }

    public void fetchDetail(int mode, String cityId, String clueId, String mtiSource, String from) {
        detailRepository.requestModuleByCodeAndEnv(mode, cityId, clueId, mtiSource, from);
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscLiveData() {
        return detailRepository.getNetModuleLiveData();
    }

    public StatusObservableModel getStatusModel() {
        return statusModel;
    }

    public MutableLiveData<Resource<FullPriceDetailModel>> getFullPriceLiveData() {
        return fullPriceRepository.getResultLiveData();
    }
}
