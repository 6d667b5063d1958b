/*
 * Declares the typed view handles and the two bound variables of the city list fragment layout,
 * and inflates that layout. The constructor receives every handle from a subclass and links the
 * four included sub-layouts as contained bindings. The static inflate methods build an instance
 * through the data binding library from the nc_citylist_fragment_city layout id. Callers then
 * supply a CityViewModel and a click listener through the abstract setters, and the subclass turns
 * each of these into a rebind.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.citylist.CitylistResourceIds;
import com.cylavik.nc.citylist.databinding.NcCitylistDialogSlidebarLayoutBinding;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutEmptyBinding;
import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;

import common.core.widget.LoadingView;

/**
 * 城市列表布局
 *
 */
public abstract class CityFragmentBinding extends ViewDataBinding {
    /**
     * Both variables live here so the implementing subclass can read them during a rebind; they
     * stay null until the matching setter is called.
     */
    protected View.OnClickListener mClickListener;
    protected CityViewModel mViewModel;
    public final TitleBarCityBinding titleBarCity;
    public final NcCitylistDialogSlidebarLayoutBinding slidebarLayout;
    public final NoWifiLayoutBinding noWifiLayout;
    public final StickyListHeadersListView cityList;
    public final LinearLayout listContainer;
    public final LoadingView loadingView;
    public final LinearLayout contentContainer;
    public final SideBar sideBar;
    public final NcCitylistLayoutEmptyBinding emptyLayout;

    protected CityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarCityBinding titleBarCity, NcCitylistDialogSlidebarLayoutBinding slidebarLayout, NoWifiLayoutBinding noWifiLayout, StickyListHeadersListView cityList, LinearLayout listContainer, LoadingView loadingView, LinearLayout contentContainer, SideBar sideBar, NcCitylistLayoutEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarCity = titleBarCity;
        // Each included layout is registered as a contained binding so it is tied to this parent
        // binding; the plain views below need no such link.
        setContainedBinding(this.titleBarCity);
        this.slidebarLayout = slidebarLayout;
        setContainedBinding(this.slidebarLayout);
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.cityList = cityList;
        this.listContainer = listContainer;
        this.loadingView = loadingView;
        this.contentContainer = contentContainer;
        this.sideBar = sideBar;
        this.emptyLayout = emptyLayout;
        setContainedBinding(this.emptyLayout);
    }

    /**
     * Uses the library's default binding component. The layout is inflated with no parent and is
     * not attached, so the caller must add getRoot() to a view hierarchy itself.
     */
    public static CityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CityFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CityFragmentBinding) ViewDataBinding.inflateInternal(inflater, CitylistResourceIds.LayoutIds.nc_citylist_fragment_city, null, false, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(CityViewModel viewModel);
}
