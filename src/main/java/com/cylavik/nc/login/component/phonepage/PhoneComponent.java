/*
 * Plugs the phone-login page into BaseComponent by overriding its two factory hooks, which in turn
 * delegate to protected createPhoneView and createPhoneViewModel so a subclass can replace either
 * part.
 */
package com.cylavik.nc.login.component.phonepage;

import android.content.Context;

import com.cylavik.nc.login.component.phonepage.view.PhoneView;
import com.cylavik.nc.login.component.phonepage.viewmodel.PhoneViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class PhoneComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context) {
        return createPhoneView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createPhoneViewModel();
    }

    /**
     * Passes on the inherited lifecycleOwner, which PhoneView uses to observe LiveData and to
     * construct its LoginHelper.
     */
    protected PhoneView createPhoneView(Context context) {
        return new PhoneView(context, lifecycleOwner);
    }

    protected PhoneViewModel createPhoneViewModel() {
        return new PhoneViewModel();
    }
}
