/*
 * Forwards finance plan loading and submission to a FinancePlanRepository that each view model
 * creates for itself. Callers get the repository's plan and result LiveData through the two
 * getters, and start requests with loadFinancePlan or submitFinancePlan. Each request returns the
 * repository's LiveDataResult unchanged. This class keeps no request state of its own.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanResult;
import com.cylavik.nc.detail.widegt.customfinanceplan.network.FinancePlanRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class FinancePlanViewModel {
    private FinancePlanRepository repository = new FinancePlanRepository();
    /**
     * Public and created per view model, so anything holding this view model reads and writes the
     * same status model.
     */
    public FinancePlanDataViewHolder dataViewHolder = new FinancePlanDataViewHolder();

    public LiveDataResult<FinancePlanBean> loadFinancePlan(String carId, String speId) {
        return repository.fetchPlan(carId, speId);
    }

    public LiveDataResult<Object> submitFinancePlan(FinancePlanResult financePlanResult) {
        return repository.submitPlan(financePlanResult);
    }

    public MutableLiveData<Resource<FinancePlanBean>> getPlanLiveData() {
        return repository.getPlanLiveData();
    }

    public MutableLiveData<Resource<Object>> getResultLiveData() {
        return repository.getResultLiveData();
    }
}
