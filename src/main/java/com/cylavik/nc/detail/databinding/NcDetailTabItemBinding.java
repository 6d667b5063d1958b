/*
 * Declares a tab item layout with a RelativeLayout root and a title TextView, plus two bindable
 * variables, the tab item and a tab bar holder. An implementation must supply the abstract setters
 * to bind those variables, and the constructor only stores the two views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder;

public abstract class NcDetailTabItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TabItem mTabItem;
    @Bindable
    protected TabBarHolder mTabBarHolder;

    public abstract void setTabItem(@Nullable TabItem tabItem);
    public abstract void setTabBarHolder(@Nullable TabBarHolder tabBarHolder);

    @NonNull
    public final android.widget.RelativeLayout tabItemLayout;
    @NonNull
    public final android.widget.TextView tabTitleText;


    protected NcDetailTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout tabItemLayout
        , android.widget.TextView tabTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItemLayout = tabItemLayout;
        this.tabTitleText = tabTitleText;
    }
}
