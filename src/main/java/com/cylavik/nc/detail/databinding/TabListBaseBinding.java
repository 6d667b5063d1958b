/*
 * Abstract base for the tab-list bar binding. It holds the divider, tab container, tab recycler
 * view and back icon that the subclass constructor hands in, plus the handler and state that the
 * subclass setters store and bind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.widegt.tabSelectedBar.a.TabSelectListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.state.TabSelectedState;

public abstract class TabListBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final RelativeLayout tabContainer;
    public final RecyclerView tabRecyclerView;
    public final ImageView backIcon;
    /**
     * Written by the subclass setters. TabListBinding reads the handler when a click arrives and
     * reads the state during executeBindings.
     */
    protected TabSelectListener mTabHandler;
    protected TabSelectedState mTabState;

    protected TabListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerView
        , RelativeLayout tabContainer
        , RecyclerView tabRecyclerView
        , ImageView backIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.tabContainer = tabContainer;
        this.tabRecyclerView = tabRecyclerView;
        this.backIcon = backIcon;
    }
    public abstract void setTabHandler(TabSelectListener TabHandler);
    public abstract void setTabState(TabSelectedState TabState);
}
