/*
 * Holds the views of the brand picker pop-up: a sticky-header list, a side bar, and two included
 * layouts, the slide-bar dialog layout and the reset bar. Each included binding is passed to
 * setContainedBinding right after it is stored, so its rebind requests go through this parent
 * binding.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreDialogSlidebarLayoutBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;

public abstract class NcListPopBrandBinding extends ViewDataBinding {
    public final StickyListHeadersListView brandList;
    public final SideBar sideBar;
    public final NcCoreDialogSlidebarLayoutBinding slideBarLayout;
    public final NcListLayoutPopResetViewBinding resetView;

    protected NcListPopBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NcListLayoutPopResetViewBinding resetView, StickyListHeadersListView brandList
        , NcCoreDialogSlidebarLayoutBinding slideBarLayout, SideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandList = brandList;
        this.sideBar = sideBar;
        this.slideBarLayout = slideBarLayout;
        setContainedBinding(this.slideBarLayout);
        this.resetView = resetView;
        setContainedBinding(this.resetView);
    }

}
