/*
 * Plugs the phone-number entry page into BaseComponent: the two framework hooks delegate to
 * overridable factory methods, so a subclass can supply its own PhoneViewModel or PhoneView.
 */
package com.cylavik.nc.login.phone;

import android.content.Context;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.ViewModelMarker;

import com.cylavik.nc.login.phone.view.PhoneView;
import com.cylavik.nc.login.phone.viewmodel.PhoneViewModel;

/**
 * 输入手机号码页
 */
public class PhoneComponent extends BaseComponent {
    @Override
    protected ViewModelMarker createViewModel() {
        return createPhoneViewModel();
    }

    @Override
    protected IChildView createView(Context context) {
        return createPhoneView(context);
    }

    protected PhoneView createPhoneView(Context context) {
        // The view gets the inherited lifecycleOwner, which it later uses to observe the send-code
        // result.
        return new PhoneView(context, lifecycleOwner);
    }

    protected PhoneViewModel createPhoneViewModel() {
        return new PhoneViewModel();
    }
}
