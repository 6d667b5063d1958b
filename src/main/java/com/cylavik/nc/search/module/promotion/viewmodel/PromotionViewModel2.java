/*
 * Relays promotion data: at construction it observes ResourceViewModel's LiveData with the given
 * lifecycle owner and copies each value into its own MutableLiveData, which the view reads through
 * getData; loadData asks the repository to fetch for the current phone.
 */
package com.cylavik.nc.search.module.promotion.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.search.repository.ResourceViewModel;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;

/**
 * 推广 - 直播、福利
 */

public class PromotionViewModel2 implements ViewModelMarker {
    private final MutableLiveData<Resource<ResourceModel>> data = new MutableLiveData<>();
    private final ResourceViewModel repository = new ResourceViewModel();

    public PromotionViewModel2(LifecycleOwner lifecycleOwner) {
        observeRepository(lifecycleOwner);
    }

    private void observeRepository(LifecycleOwner lifecycleOwner) {
        repository.getResourceLiveData().observe(lifecycleOwner, data::setValue);
    }

    public LiveData<Resource<ResourceModel>> getData() {
        return data;
    }

    public void loadData() {
        String phone = CommonUtils.getCurrentPhone();
        // TextUtils.isEmpty is also true for null, so a missing phone is sent as an empty string
        // rather than null.
        repository.fetchResource(TextUtils.isEmpty(phone) ? "" : phone);
    }
}
