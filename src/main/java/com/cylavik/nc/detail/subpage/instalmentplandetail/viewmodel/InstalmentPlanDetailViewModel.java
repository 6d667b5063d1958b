/*
 * A thin view model for the instalment plan detail page that passes every public call straight to
 * a DetailRepository, which it creates in its constructor, so each instance owns its own
 * repository. The detail load hands back the repository's LiveDataResult directly.
 * submitInstalmentPlan returns nothing, and getMiscData exposes the repository's module LiveData,
 * which is the only other output channel this class offers.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 展示套餐详情数据
 */
public class InstalmentPlanDetailViewModel implements IViewModel {
    private DetailRepository repository;

    public InstalmentPlanDetailViewModel() {
        repository = new DetailRepository();
    }

    public StatusObservableModel statusModel = new StatusObservableModel();

    // 详情接口数据
    public LiveDataResult<InstalmentPlanDetailModel> loadInstalmentPlanDetail(String clueId,
                                                                              String tradingModel,
                                                                              String cityId,
                                                                              String mainSourceId,
                                                                              String subpageSourceId,
                                                                              String initPrice) {
        // All six arguments go to the repository unchanged and in the same order, with no null or
        // format checks at this level.
        return repository.loadInstalmentPlan(clueId,
                tradingModel,
                cityId,
                mainSourceId,
                subpageSourceId,
                initPrice);
    }

    public void submitInstalmentPlan(int listSize, String bottomPrice, String popupId,
                                     String showedPlans, String selectedPlan) {
        // Nothing is returned to the caller, so the outcome of the request can only be observed
        // through the LiveData that getMiscData exposes.
        repository.requestModuleByCodeAndEnv(listSize, bottomPrice, popupId, showedPlans, selectedPlan);
    }

    /**
     * Returns the repository's own LiveData object, so observers registered here watch the same
     * instance the repository writes to.
     */
    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscData() {
        return repository.getNetModuleLiveData();
    }

}
