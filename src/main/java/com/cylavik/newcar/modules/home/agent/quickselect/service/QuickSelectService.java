package com.cylavik.newcar.modules.home.agent.quickselect.service;

import androidx.lifecycle.LiveData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

/**
 * What the home page does for the quick-select footer: the phone field, the buy-car button, the
 * loan test and all-cars links, and the result of a phone reservation.
 */
public interface QuickSelectService {

    void onPhoneInputClick();

    void onBuyCarClick(String phone);

    void onFunctionClick(String link, String name);

    void onPhoneSubmit(String phone);

    LiveData<Resource<CommonModel>> getReservationViewModel();
}
