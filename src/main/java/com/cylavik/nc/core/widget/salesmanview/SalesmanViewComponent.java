/*
 * Builds the salesman entry's view and view model for the MVVM base component. Both collaborators
 * come from the constructor. A supplied controller takes over the view's show, hide and click
 * decisions. A supplied view model replaces the default SalesmanViewModel.
 */
package com.cylavik.nc.core.widget.salesmanview;

import android.content.Context;

import com.cylavik.nc.core.widget.salesmanview.controller.SalesmanController;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.BaseSalesmanViewModel;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.SalesmanViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class SalesmanViewComponent extends BaseComponent {

    private String pageType;
    private SalesmanController controller;
    private BaseSalesmanViewModel viewModel2;

    @Override
    protected IChildView createView(Context context) {
        // A null controller selects the pageType constructor, whose view binds and expands by
        // itself and tracks by page. A non-null controller is handed to the view, which calls its
        // bindView during construction.
        return controller == null ? new SalesmanView(context, lifecycleOwner, pageType) : new SalesmanView(context, lifecycleOwner, controller);
    }

    @Override
    protected IViewModel createViewModel() {
        // Falls back to a new SalesmanViewModel tied to lifecycleOwner when no view model was
        // passed in.
        return viewModel2 == null ? new SalesmanViewModel(lifecycleOwner) : viewModel2;
    }

    /**
     * Only stores the references; either may be null, and createView and createViewModel pick
     * their branch from that.
     */
    public <VM extends BaseSalesmanViewModel> SalesmanViewComponent(SalesmanController controller, VM viewModel) {
        this.controller = controller;
        this.viewModel2 = viewModel;
    }
}
