/*
 * Thin layer between the price-cut notice dialog and CutPriceNoticeRepository. Each method
 * forwards its arguments unchanged, and the result getter returns the repository's own LiveData,
 * so submit results emitted there reach the observer registered through this class.
 */
package com.cylavik.nc.detail.widegt.cutpricenotice.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.detail.widegt.cutpricenotice.network.CutPriceNoticeRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CutPriceNoticeViewModel {
    private CutPriceNoticeRepository repository;

    public CutPriceNoticeViewModel() {
        // Each view model builds its own repository, so its LiveData streams are not shared with
        // other instances.
        this.repository = new CutPriceNoticeRepository();
    }

    public MutableLiveData<Resource<Object>> getNoticeResultLiveData() {
        return repository.getNoticeResultLiveData();
    }

    public LiveDataResult<Object> submitNotice(String clueId, String specialId, int allowStatus) {
        return repository.submitNotice(clueId, specialId, allowStatus);
    }

    public LiveDataResult<CluePlatformModel> fetchCluePlatform(String phone, String clueId, String brandId, String dataSource) {
        return repository.fetchCluePlatform(phone, clueId, brandId, dataSource);
    }
}
