/*
 * Holds the payment component's observable loading flag, which stays null until assigned.
 */
package com.cylavik.nc.checkout.component.payment.viewmodel;

import androidx.databinding.ObservableBoolean;

import common.core.mvvm.components.IViewModel;

public class PaymentViewModel implements IViewModel {

    // loading 状态
    public ObservableBoolean loading;
}
