/*
 * Holds the page's status model and forwards plan-detail requests to a DetailRepository it creates
 * in its constructor.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.network.LiveDataResult;

public class InstalmentPlanViewModel implements ViewModelMarker {
    public StatusObservableModel status = new StatusObservableModel();
    private DetailRepository repository;

    public InstalmentPlanViewModel() {
        repository = new DetailRepository();
    }

    /**
     * Passes the arguments in the same order, with a final null argument, and returns the
     * repository's LiveDataResult unchanged.
     */
    public LiveDataResult<InstalmentPlanDetailModel> loadPlanDetail(String tabType, String groupId, String productIdSecret, String planId,
                                                                String carId) {
        return repository.loadInstalmentPlan(tabType, groupId, productIdSecret, planId, carId, null);
    }

}
