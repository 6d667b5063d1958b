/*
 * Abstract binding for the personal-center fragment layout. It keeps a view model and a click
 * listener as bindable properties, and exposes the refresh layout, list, refresh header, title and
 * bottom bars, and an included no-network binding. Static inflate helpers build it from a
 * LayoutInflater, and a subclass supplies the two setters.
 */
package com.cylavik.nc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.module.main.viewmodel.PersonalCenterViewModel;
import com.cylavik.nc.mine.widget.MineRefreshHeader;
import com.cylavik.nc.mine.widget.ScaleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NcMineFragmentPersonalCenterBinding extends ViewDataBinding {

    @Bindable
    protected PersonalCenterViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mClickListener;
    public final FrameLayout rootFrame;
    public final ScaleImageView backgroundImage;
    public final NcCoreLayoutNoWifiBinding noWifiBinding;
    public final RecyclerView recyclerView;
    public final MineRefreshHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout contentLayout;
    public final View titleBar;
    public final View bottomBar;

    protected NcMineFragmentPersonalCenterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout rootFrame, ScaleImageView backgroundImage,
            NcCoreLayoutNoWifiBinding noWifiBinding, RecyclerView recyclerView,
            MineRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout,
            RelativeLayout contentLayout,
            View titleBar, View bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.backgroundImage = backgroundImage;
        this.noWifiBinding = noWifiBinding;
        // The included no-network binding is registered as a contained binding of this one.
        setContainedBinding(this.noWifiBinding);
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
    }
    public abstract void setViewModel(PersonalCenterViewModel ViewModel);
    public abstract void setClickListener(View.OnClickListener ClickListener);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
     * been set.
     */
    public static NcMineFragmentPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcMineFragmentPersonalCenterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the returned binding's root is
        // detached and the caller must add it to a container. The cast relies on
        // nc_mine_fragment_personal_center binding to this type.
        return (NcMineFragmentPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_mine_fragment_personal_center, null, false, component);
    }
}
