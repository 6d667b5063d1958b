/*
 * Declares the shared shape of the bottom-list dialog binding. It exposes public handles to the
 * empty view, the included no-wifi and title layouts, the refresh view and the recycler, and keeps
 * the title, click handler and state item that a concrete subclass turns into view updates.
 * Callers get an instance through inflate, which builds the nc_detail_full_dialog_bottom_list
 * layout without attaching it to a parent, and then push values through the three abstract
 * setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.subpage.state.FullDialogState;

public abstract class BaseFullDialogBottomListBinding extends ViewDataBinding {

    protected String title;

    protected View.OnClickListener clickHandler;

    protected FullDialogState item;

    public final View emptyView;

    public final NoWifiLayoutBinding noWifi;

    public final RefreshLoadingView refreshView;

    public final RecyclerView recyclerView;

    public final TitleItemBinding statusBinding;

    /**
     * Both included bindings are linked to this one as contained bindings, so their own rebind
     * requests are routed through it. The refresh view, recycler and empty view are plain views
     * and need no such link.
     */
    protected BaseFullDialogBottomListBinding(Object bindingComponent, View root, int localFieldCount
            , NoWifiLayoutBinding noWifi
            , RefreshLoadingView refreshView
            , RecyclerView recyclerView
            , TitleItemBinding statusBinding
            , View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noWifi = noWifi;
        setContainedBinding(this.noWifi);
        this.refreshView = refreshView;
        this.recyclerView = recyclerView;
        this.statusBinding = statusBinding;
        setContainedBinding(this.statusBinding);
        this.emptyView = emptyView;
    }

    public static BaseFullDialogBottomListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFullDialogBottomListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (BaseFullDialogBottomListBinding) ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.detail.DetailResources.LayoutIds.nc_detail_full_dialog_bottom_list, null, false, bindingComponent);
    }

    public abstract void setTitle(String title);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setItem(FullDialogState item);
}
