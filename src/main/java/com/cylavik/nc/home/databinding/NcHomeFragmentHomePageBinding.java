package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;
import com.cylavik.nc.home.widget.FloatingLayerView;
import com.cylavik.nc.home.widget.HomeRecyclerView;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

/**
 * Binding of nc_home_fragment_home_page, the home page: the title bar container (headerLayout),
 * the pull-to-refresh list (refreshLayout holding recyclerView), the loading, empty and no-network
 * pages, the ceiling picture over the list (ceilingImage on ceilingAnchor) and the bottom floating
 * layer.
 */
public abstract class NcHomeFragmentHomePageBinding extends ViewDataBinding {
    public final FrameLayout headerLayout;

    public final FrameLayout ceilingAnchor;

    public final FloatingLayerView floatingLayer;

    public final HomeRecyclerView recyclerView;

    public final NcHomeLayoutEmptyBinding emptyLayout;

    public final NcCoreLayoutNoWifiBinding noWifiLayout;

    public final LinearLayout loadingContainer;

    public final LoadingView loadingView;

    public final SmartRefreshLayout refreshLayout;

    public final SimpleDraweeView ceilingImage;

    protected String title;

    @Bindable
    protected float ceilingRatio;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected String ceilingUrl;

    protected WLKHomePageFragment fragment;

    @Bindable
    protected boolean ceilingVisible;

    @Bindable
    protected HomePageViewModel viewModel;

    protected NcHomeFragmentHomePageBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout headerLayout, FrameLayout ceilingAnchor, FloatingLayerView floatingLayer,
            HomeRecyclerView recyclerView, NcHomeLayoutEmptyBinding emptyLayout,
            NcCoreLayoutNoWifiBinding noWifiLayout, LinearLayout loadingContainer,
            LoadingView loadingView, SmartRefreshLayout refreshLayout, SimpleDraweeView ceilingImage) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.ceilingAnchor = ceilingAnchor;
        this.floatingLayer = floatingLayer;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        setContainedBinding(this.emptyLayout);
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.loadingContainer = loadingContainer;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.ceilingImage = ceilingImage;
    }

    public abstract void setCeilingRatio(float ceilingRatio);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCeilingImage(String ceilingUrl);

    public abstract void setCeilingVisible(boolean ceilingVisible);

    public abstract void setViewModel(HomePageViewModel viewModel);

    public static NcHomeFragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeFragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_fragment_home_page, parent,
                attachToParent);
    }
}
