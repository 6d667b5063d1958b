/*
 * Collects a phone number for a consultation lead and submits it through the repository, reporting
 * the outcome through the shared ViewHolder. validatePhone records in phoneValid whether the
 * number passes Utils.isMobileNumber, and submit sends a request only while that flag is true. The
 * constructor starts observing the repository's LiveData, so each result it publishes lands in
 * submitResource for the bound view, with a status of 0 also clearing the phone field.
 */
package com.cylavik.nc.list.widget.component.consult.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.network.HomeClueRepository;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.widget.component.consult.pojo.ViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

/**
 * @description 提交留资的ViewModel
 */
public class ConsultViewModel implements IViewModel {
    private HomeClueRepository repository;

    /**
     * 视图和数据助手类
     */
    public final ViewHolder viewHolder = new ViewHolder();

    public ConsultViewModel(LifecycleOwner lifecycleOwner) {
        repository = new HomeClueRepository();
        // Observation starts in the constructor, so results reach the holder for as long as the
        // owner's lifecycle lets LiveData deliver them.
        observeSubmitResult(lifecycleOwner);
    }

    private void observeSubmitResult(LifecycleOwner lifecycleOwner) {
        repository.getClueLiveData()
                .observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
                    @Override
                    public void onChanged(final Resource<CommonModel> listResource) {
                        // a missing result counts as status 1, status 0 clears the phone input
                        final int status = listResource == null ? 1 : listResource.status;
                        if (status == 0) {
                            viewHolder.phone.set("");
                        }
                        // The resource is stored even when it is null, so listeners of
                        // submitResource must handle a null value.
                        viewHolder.submitResource.set(listResource);
                    }
                });
    }

    /**
     * 校验电话合法性
     *
     * @param phone
     */
    public void validatePhone(String phone) {
        if (!Utils.isMobileNumber(phone)) {
            viewHolder.phoneValid.set(false);
        } else {
            viewHolder.phoneValid.set(true);
        }
    }

    /**
     * 提交
     *
     * @param phone
     * @param carId
     */
    public void submit(String phone, String carId, String source) {
        // Relies on validatePhone having run for the current text; the phone argument itself is
        // not checked again here.
        if (viewHolder.phoneValid.get()) {
            repository.requestClue(phone, carId, source);
        }
    }
}
