/*
 * Declares the abstract binding for the brand selection screen. It holds final references to the
 * layout's car-type frame, divider, sticky-header list and side index bar, plus three nested
 * bindings: slide bar, title bar and no-network panel. It also carries two bindable variables, a
 * BrandSelectState and a click listener. Subclasses map the views and implement the two setters.
 * The static inflate methods build the concrete binding from nc_list_fragment_brand_select without
 * a parent and without attaching it.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.databinding.ContentStatusBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.brandselect.model.BrandSelectState;

public abstract class BrandSelectBinding extends ViewDataBinding {
    /**
     * Bindable variables, written only through the abstract setters so the subclass can mark them
     * dirty and schedule a rebind.
     */
    protected BrandSelectState brandModel;
    protected View.OnClickListener clickListener;
    public final FrameLayout carTypeRight;
    public final ContentStatusBinding slideBarBinding;
    public final View dividerLine;
    public final NcCoreLayoutNoWifiBinding noWifiBinding;
    public final StickyListHeadersListView listView;
    public final SideBar sideBar;
    public final NcCoreLayoutTitleBarBinding titleBarBinding;

    protected BrandSelectBinding(Object bindingComponent, View root_, int localFieldCount
            , FrameLayout carTypeRight
            , ContentStatusBinding slideBarBinding
            , View dividerLine
            , NcCoreLayoutNoWifiBinding noWifiBinding
            , StickyListHeadersListView listView
            , SideBar sideBar
            , NcCoreLayoutTitleBarBinding titleBarBinding
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.carTypeRight = carTypeRight;
        this.slideBarBinding = slideBarBinding;
        // Each included binding is registered as contained right after assignment, so this binding
        // acts as its container.
        setContainedBinding(this.slideBarBinding);
        this.dividerLine = dividerLine;
        this.noWifiBinding = noWifiBinding;
        setContainedBinding(this.noWifiBinding);
        this.listView = listView;
        this.sideBar = sideBar;
        this.titleBarBinding = titleBarBinding;
        setContainedBinding(this.titleBarBinding);
    }
    public abstract void setBrandModel(BrandSelectState brandModel);
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Uses whatever default DataBindingComponent was set on DataBindingUtil.
     */
    public static BrandSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandSelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with a null parent and attachToParent false, so the caller
        // decides where the returned root view goes.
        return (BrandSelectBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_fragment_brand_select, null, false, bindingComponent);
    }
}
