/*
 * Declares the view handles and bound variables of the city pick fragment layout and inflates it
 * from the nc_citylist_fragment_citypick layout id. The constructor links the two included layouts
 * as contained bindings and stores the plain views. Callers then provide a CityPickViewModel and a
 * click listener through the abstract setters.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.citylist.CitylistResourceIds;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutEmptyBinding;
import com.cylavik.nc.citylist.modules.citypick.viewmodel.CityPickViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class CityPickFragmentBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected CityPickViewModel mCityPickViewModel;
    /**
     * Typed as the empty-layout binding; the implementation shows its root when the status is 3.
     */
    public final NcCitylistLayoutEmptyBinding titleBarCity;
    public final NcCoreLayoutNoWifiBinding noWifiLayout;
    public final LinearLayout listContainer;
    public final LinearLayout searchContainer;
    public final LoadingView loadingView;
    public final RecyclerView cityRecyclerView;

    protected CityPickFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NcCitylistLayoutEmptyBinding titleBarCity, NcCoreLayoutNoWifiBinding noWifiLayout, LinearLayout listContainer, LinearLayout searchContainer, LoadingView loadingView, RecyclerView cityRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarCity = titleBarCity;
        // Only the two included layouts become contained bindings; the RecyclerView, the
        // containers and the LoadingView are plain views.
        setContainedBinding(this.titleBarCity);
        this.noWifiLayout = noWifiLayout;
        setContainedBinding(this.noWifiLayout);
        this.listContainer = listContainer;
        this.searchContainer = searchContainer;
        this.loadingView = loadingView;
        this.cityRecyclerView = cityRecyclerView;
    }

    /**
     * Inflates with the default binding component, no parent and no attachment, so the caller must
     * add getRoot() to a view hierarchy.
     */
    public static CityPickFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CityPickFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CityPickFragmentBinding) ViewDataBinding.inflateInternal(inflater, CitylistResourceIds.LayoutIds.nc_citylist_fragment_citypick, null, false, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCityPickViewModel(CityPickViewModel cityPickViewModel);
}
