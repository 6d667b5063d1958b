/*
 * Builds a salesman component in one of two ways: from a saler key, or from a callback together
 * with a view model. Each constructor sets only its own fields and leaves the others null.
 * createView picks the view constructor by whether a callback was given. createViewModel reuses a
 * supplied view model, or otherwise creates one bound to the lifecycle owner.
 */
package com.cylavik.nc.core.widget.salesmanview;

import android.content.Context;

import com.cylavik.nc.core.widget.salesmanview.callback.SalesmanCallback;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.SalesmanViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IViewModel;

public class SalesmanWidget extends BaseComponent {

    private String salerKey;
    private SalesmanCallback callback;
    private SalesmanViewModel viewModel;

    @Override
    protected SalesmanView createView(Context context) {
        // After the key constructor the callback is null, so the view is built from salerKey
        // alone.
        if (callback == null) {
            return new SalesmanView(context, lifecycleOwner, salerKey);
        }
        return new SalesmanView(context, lifecycleOwner, callback);
    }

    @Override
    protected IViewModel createViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        return new SalesmanViewModel(lifecycleOwner);
    }

    public SalesmanWidget(String salerKey) {
        this.salerKey = salerKey;
    }

    public <VM extends SalesmanViewModel> SalesmanWidget(SalesmanCallback callback, VM viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }
}
