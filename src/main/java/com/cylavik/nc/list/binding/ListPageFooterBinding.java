/*
 * Declares the footer container and the model, click handler and view model fields that a
 * generated subclass binds, and inflates the list page footer layout into such a binding.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

public abstract class ListPageFooterBinding extends ViewDataBinding {
    protected ObservableState model;
    protected View.OnClickListener clickHandler;
    protected ListViewModel viewModel;
    public final FrameLayout footerContainer;
    protected ListPageFooterBinding( Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
    }
    public abstract void setModel(ObservableState Model);
    public abstract void setClickHandler(View.OnClickListener ClickHandler);
    public abstract void setViewModel(ListViewModel ViewModel);
    public static ListPageFooterBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component set for the app.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListPageFooterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListPageFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_list_layout_list_page_footer, null, false, bindingComponent);
    }
}
