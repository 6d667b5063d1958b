/*
 * Abstract binding for the list's order header. It exposes the horizontal scroller and reset
 * button and declares three variables: a LabelContainer select listener, a click listener and the
 * ListViewModel. Static inflate helpers create the layout unattached, and the subclass binds the
 * variables to the views.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.cylavik.nc.core.widget.LabelContainer;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

public abstract class OrderLayoutBinding extends ViewDataBinding {
    public final HorizontalScrollView scrollView;
    public final TextView resetView;
    /**
     * Handed to the label rendering of the view model's items.
     */
    protected LabelContainer selectListener;
    /**
     * Receives clicks on the reset view; it may be null.
     */
    protected View.OnClickListener clickListener;
    protected ListViewModel viewModel;

    protected OrderLayoutBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView scrollView, TextView resetView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.resetView = resetView;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static OrderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach false returns a detached root, so the caller must add it to a
        // container.
        return (OrderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_order_layout,
                null, false, bindingComponent);
    }

    public abstract void setSelectListener(LabelContainer SelectListener);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setViewModel(ListViewModel viewModel);
}
