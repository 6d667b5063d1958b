/*
 * Declares the binding for the discount dialog layout. It exposes the root RelativeLayout, the
 * list, the refresh view, the divider and two included layout bindings. It also holds the state
 * holder, click listener and title that a subclass writes into them. inflate creates the tree with
 * no parent view group.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.discount.state.DiscountStateHolder;

public abstract class DiscountDialogBinding extends ViewDataBinding {

    public final NoWifiLayoutBinding noWifiLayout;
    public final RelativeLayout rlRoot;
    public final ClickableTextBinding itemTypeTitle;
    public final RecyclerView recyclerView;
    public final RefreshLoadingView refreshView;
    public final View vDivider;

    protected DiscountStateHolder discountViewModel;
    protected View.OnClickListener clickListener;
    protected String title;

    /**
     * Both included bindings are registered as contained, so their rebind requests go through this
     * binding.
     */
    protected DiscountDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                    NoWifiLayoutBinding noWifiLayout, RelativeLayout rlRoot, ClickableTextBinding itemTypeTitle,
                                    RecyclerView recyclerView, RefreshLoadingView refreshView, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.rlRoot = rlRoot;
        this.itemTypeTitle = itemTypeTitle;
        setContainedBinding(this.itemTypeTitle);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.vDivider = vDivider;
    }

    /**
     * The subclass in this package stores each value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(DiscountStateHolder viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);


    public static DiscountDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DiscountDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false for attachToParent leaves the root detached.
        return (DiscountDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_dialog_discount,
                null, false, bindingComponent);
    }
}
