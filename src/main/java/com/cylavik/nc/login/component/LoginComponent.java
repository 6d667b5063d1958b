/*
 * Wires the verification screen into the component framework. The base class asks for a view and a
 * view model through the two overrides, and each delegates to a protected factory so a subclass
 * can supply its own VerifyView or VerifyViewModel.
 */
package com.cylavik.nc.login.component;

import android.content.Context;

import com.cylavik.nc.login.component.view.VerifyView;
import com.cylavik.nc.login.component.viewmodel.VerifyViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.ViewModelMarker;

public class LoginComponent extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return newVerifyView(context);
    }

    @Override
    protected ViewModelMarker createViewModel() {
        return newVerifyViewModel();
    }

    protected VerifyView newVerifyView(Context context) {
        // Passes the inherited lifecycleOwner so the view's LiveData observers follow that owner's
        // lifecycle.
        return new VerifyView(context, lifecycleOwner);
    }

    protected VerifyViewModel newVerifyViewModel() {
        return new VerifyViewModel();
    }
}
