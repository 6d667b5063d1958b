/*
 * Pairs a VerifyView with a VerifyViewModel for the code-verification page, creating each through
 * factory methods that subclasses can override.
 */
package com.cylavik.nc.login.component.verifypage;

import android.content.Context;

import com.cylavik.nc.login.component.verifypage.view.VerifyView;
import com.cylavik.nc.login.component.verifypage.viewmodel.VerifyViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class VerifyComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context) {
        return createVerifyView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createVerifyViewModel();
    }

    protected VerifyView createVerifyView(Context context) {
        // Passes the component's lifecycleOwner so the view's LiveData observers follow that
        // lifecycle.
        return new VerifyView(context, lifecycleOwner);
    }

    protected VerifyViewModel createVerifyViewModel() {
        return new VerifyViewModel();
    }


}
