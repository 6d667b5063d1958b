/*
 * Declares the tab bar layout: a RecyclerView of tabs, a RelativeLayout bar, a scroll indicator
 * image and an optional header view. It also declares bindable variables for a tab title bar
 * listener and a tab bar holder, whose abstract setters an implementation supplies. The
 * constructor stores the four views exactly as given.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder;

public abstract class NcDetailTabSelectedBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TabTitleBarListener mTabTitleBarListener;
    @Bindable
    protected TabBarHolder mTabBarHolder;

    public abstract void setTabTitleBarListener(@Nullable TabTitleBarListener tabTitleBarListener);
    public abstract void setTabBarHolder(@Nullable TabBarHolder tabBarHolder);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;
    /**
     * This is the one view marked nullable; the constructor stores a null unchanged, so callers
     * must check it before use.
     */
    @Nullable
    public final android.view.View headerView;
    @NonNull
    public final android.widget.RelativeLayout tabBarLayout;
    @NonNull
    public final android.widget.ImageView scrollIndicator;


    protected NcDetailTabSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , android.widget.RelativeLayout tabBarLayout
        , androidx.recyclerview.widget.RecyclerView tabRecyclerView
        , android.widget.ImageView scrollIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabBarLayout = tabBarLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.scrollIndicator = scrollIndicator;
    }
}
