/*
 * Declares the view fields and variables for a generic list screen: a no-wifi include, a title
 * bar, a divider line, a RecyclerView and a LoadingView, plus a model, a presenter and a click
 * listener. The setters are left to a subclass that turns them into view updates. The static
 * inflate methods build the binding from the list layout.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.record.b.GenericListState;

import common.core.widget.LoadingView;

public abstract class GenericListBinding extends ViewDataBinding {
    public final NoWifiLayoutBinding noWifiBinding;
    public final View lineView;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final LinearLayout titleBarLayout;
    protected GenericListModel model;
    protected GenericListState presenter;
    protected View.OnClickListener clickListener;
    protected GenericListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NoWifiLayoutBinding noWifiBinding, View lineView, LoadingView loadingView,
                                 RecyclerView recyclerView, LinearLayout titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noWifiBinding = noWifiBinding;
        // Registering the include as contained makes this binding's invalidation and binding
        // passes reach it as well.
        setContainedBinding(this.noWifiBinding);
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
    }

    public abstract void setPresenter(GenericListState presenter);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setModel(GenericListModel model);

    /**
     * Uses the default binding component and gives no parent, so the caller must add getRoot() to
     * a view hierarchy itself.
     */
    public static GenericListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericListBinding inflate(LayoutInflater inflater, Object component) {
        return (GenericListBinding) ViewDataBinding.inflateInternal(inflater,
                R2.layout.nc_mine_generic_list_layout, null, false, component);
    }
}
