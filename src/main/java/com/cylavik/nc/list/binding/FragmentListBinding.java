/*
 * Holds typed references to the views of the list fragment layout and declares the bindable
 * variables that a concrete binding must accept, among them a list view model and a flag for the
 * filter bar. The constructor receives every view already looked up. It also links the two nested
 * layout bindings, the filter bar and the no-network panel, to this binding as their container.
 * The static inflate methods build the layout from R2.layout.nc_list_fragment_list and return it
 * cast to this type. Callers then set the variables through the abstract setters and read views
 * through the public final fields.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.widget.LabelContainer;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final FrameLayout directConnectContainer;
    public final View dividerLine;
    public final View dividerLineBackground;
    public final RelativeLayout dividerLineContainer;
    public final ListSectionBinding filterBar;
    public final FrameLayout flListTitleLayout;
    public final NcCoreLayoutNoWifiBinding noWifiLayout;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout refreshLayoutContainer;
    public final TextView tvCount;
    protected View.OnClickListener clickListener;
    protected boolean showFilter;
    protected LabelContainer decorationHandler;
    protected ListViewModel viewModel;

    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout directConnectContainer, View dividerLine, View dividerLineBackground,
            RelativeLayout dividerLineContainer, ListSectionBinding filterBar,
            FrameLayout flListTitleLayout, NcCoreLayoutNoWifiBinding noWifiLayout,
            LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            RelativeLayout refreshLayoutContainer, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directConnectContainer = directConnectContainer;
        this.dividerLine = dividerLine;
        this.dividerLineBackground = dividerLineBackground;
        this.dividerLineContainer = dividerLineContainer;
        this.filterBar = filterBar;
        // The included filter bar is registered as a contained binding so its rebinding is tied to
        // this binding; the no-network layout below is registered the same way.
        setContainedBinding(this.filterBar);
        this.flListTitleLayout = flListTitleLayout;
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutContainer = refreshLayoutContainer;
        this.tvCount = tvCount;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setShowFilter(boolean showFilter);

    public abstract void setDecorationHandler(LabelContainer decorationHandler);

    public abstract void setViewModel(ListViewModel viewModel);

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        // Passes the default component held by DataBindingUtil when this is called, so both
        // overloads share one inflation path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // getRoot() to its own container. The cast relies on the layout producing a subclass of
        // this type.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_fragment_list,
                null, false, component);
    }
}
