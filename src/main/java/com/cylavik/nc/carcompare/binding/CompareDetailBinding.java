/*
 * Declares the views of the car-compare detail screen and three bound variables: a
 * CarCompareDetailViewModel, a click listener and a checked-change listener. The constructor
 * stores the view references that a subclass hands in. The subclass implements the three setters,
 * which decide when those values reach the views.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylavik.nc.carcompare.modules.detail.financecompare.CarCompareDetailViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class CompareDetailBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout rather than a plain view. Its views are reached
     * through getRoot() or its own fields.
     */
    public final NcCoreLayoutNoWifiBinding noWifi;
    public final FrameLayout headerContainer;
    public final FrameLayout imContainer;
    public final ImageView closeImage;
    public final RadioGroup tabGroup;
    public final LoadingView loadingView;
    public final RadioButton firstTab;
    public final RadioButton secondTab;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final ViewPager pager;

    protected CompoundButton.OnCheckedChangeListener pageChangeListener;
    protected View.OnClickListener clickListener;
    /**
     * Read afresh on each binding pass; the subclass treats a null view model as status 0.
     */
    protected CarCompareDetailViewModel viewModel;

    public abstract void setPageChangeListener(CompoundButton.OnCheckedChangeListener pageChangeListener);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setViewModel(CarCompareDetailViewModel viewModel);

    protected CompareDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   NcCoreLayoutNoWifiBinding noWifi, FrameLayout headerContainer, FrameLayout imContainer,
                                   ImageView closeImage, RadioGroup tabGroup, LoadingView loadingView,
                                   RadioButton firstTab, RadioButton secondTab, RecyclerView listView,
                                   RecyclerView secondListView, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.noWifi = noWifi;
        // Makes this binding the container of the included one, so the included binding's rebinds
        // run as part of this binding's passes.
        setContainedBinding(this.noWifi);
        this.headerContainer = headerContainer;
        this.imContainer = imContainer;
        this.closeImage = closeImage;
        this.tabGroup = tabGroup;
        this.loadingView = loadingView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.listView = listView;
        this.secondListView = secondListView;
        this.pager = pager;
    }
}
