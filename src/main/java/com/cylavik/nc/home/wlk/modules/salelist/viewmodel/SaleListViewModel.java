/*
 * Thin view model that passes page loads and per-seller loads on to a WLKHomeRepository and
 * exposes that repository's sale-list LiveData for observers. The status model is set to 3 on
 * construction.
 */
package com.cylavik.nc.home.wlk.modules.salelist.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemNetModel;
import com.cylavik.nc.home.wlk.net.WLKHomeRepository;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class SaleListViewModel implements IViewModel {

    public StatusObservableModel statusModel;
    private WLKHomeRepository repository;

    public SaleListViewModel(LifecycleOwner owner) {
        repository = new WLKHomeRepository(owner, false);
        statusModel = new StatusObservableModel();
        statusModel.mStatus.set(3);
    }

    public MutableLiveData<Resource<SaleItemNetModel>> getSaleItemLiveData() {
        return repository.getSaleListLiveData();
    }

    public void loadPage(int page) {
        repository.loadSaleList(page);
    }

    /**
     * Calls the repository's loadWorkWechat, not its loadSaleList, passing the source and seller
     * id unchanged.
     */
    public void loadSaleList(String source, int salerId) {
        repository.loadWorkWechat(source, salerId);
    }
}
