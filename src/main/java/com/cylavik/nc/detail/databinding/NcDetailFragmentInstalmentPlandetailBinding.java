/*
 * Declares the views and bindable variables for the instalment plan detail page. These are a title
 * bar, a content list, a bottom bar, a float container, an empty layout, a loading view and an
 * included no-wifi layout. The concrete subclass implements both setters. It uses the view model's
 * status to switch which of the content, empty and no-wifi areas is visible. The inflate methods
 * create the layout without a parent and return it as this type.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentInstalmentPlandetailBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @Bindable
    protected InstalmentPlanDetailViewModel viewModel;

    /**
     * The no-wifi layout arrives as its own binding and is registered as contained here, so this
     * binding can invalidate and execute it as a child.
     */
    protected NcDetailFragmentInstalmentPlandetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottomBar, FrameLayout flOnlineFloatContainer, FrameLayout flTitleBarLayout, NcCoreLayoutNoWifiBinding ncCoreLayoutNoWifi, LinearLayout llEmpty, LoadingView loadingView, RecyclerView rvDetailContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarLayout = flBottomBar;
        this.floatContainer = flOnlineFloatContainer;
        this.titleBarLayout = flTitleBarLayout;
        this.noWifiBinding = ncCoreLayoutNoWifi;
        setContainedBinding(this.noWifiBinding);
        this.emptyLayout = llEmpty;
        this.loadingView = loadingView;
        this.contentList = rvDetailContent;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setViewModel(@Nullable com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel viewModel);
    @NonNull
    public final FrameLayout bottomBarLayout;
    @NonNull
    public final FrameLayout floatContainer;
    @NonNull
    public final FrameLayout titleBarLayout;
    @NonNull
    public final NcCoreLayoutNoWifiBinding noWifiBinding;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView contentList;

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static NcDetailFragmentInstalmentPlandetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToParent false, so the caller must attach the root.
     * This variant also lets a caller pass its own binding component.
     */
    @NonNull
    @Deprecated
    public static NcDetailFragmentInstalmentPlandetailBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        return (NcDetailFragmentInstalmentPlandetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.nc_detail_fragment_instalment_plandetail
        , null, false, bindingComponent);
    }
}
