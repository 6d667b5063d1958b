/*
 * Abstract data-binding base for the instalment plan detail screen. It holds references to the
 * header and footer frames, the included no-Wi-Fi binding, the content layout, a loading view and
 * a recycler view, and declares setters for an InstalmentPlanViewModel and a click listener that a
 * concrete subclass implements. The static inflate methods build the concrete binding from the
 * nc_detail_fragment_instalment_plandetail layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanViewModel;

import common.core.widget.LoadingView;

public abstract class BaseInstalmentPlanBinding extends ViewDataBinding {
    public final FrameLayout headerFrame;
    public final FrameLayout footerFrame;
    public final NoWifiLayoutBinding noWifiLayout;
    public final LinearLayout contentLayout;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;



    protected BaseInstalmentPlanBinding(Object bindingComponent, View root, int localFieldCount,
                                        FrameLayout headerFrame, FrameLayout footerFrame, NoWifiLayoutBinding noWifiLayout,
                                        LinearLayout contentLayout, LoadingView loadingView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.noWifiLayout = noWifiLayout;
        // Marks the included no-Wi-Fi binding as contained in this parent binding; it runs after
        // the assignment because it passes the field just set.
        setContainedBinding(this.noWifiLayout);
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(InstalmentPlanViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener listener);

    //@formatter:off
    public static BaseInstalmentPlanBinding inflate(final LayoutInflater inflater) {
        // Delegates with the library-wide default binding component from DataBindingUtil.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseInstalmentPlanBinding inflate(final LayoutInflater inflater,  Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller adds the returned root
        // view to its own container; the cast relies on the layout's binding class extending this
        // type.
        return (BaseInstalmentPlanBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_fragment_instalment_plandetail, null, false, bindingComponent);
    }

    //@formatter:on
    protected InstalmentPlanViewModel mViewModel;
    protected View.OnClickListener mClickListener;
}
