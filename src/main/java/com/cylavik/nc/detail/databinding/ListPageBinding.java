/*
 * Binds a list page's status, click handler and flag onto its views. setFlag, setClickHandler and
 * setViewModel each store a value, raise a bit and request a rebind. executeBindings reads the
 * view model's status ObservableInt, registers it under field id 0, and uses its value to choose
 * between showing the content layout and the root of statusLayoutBinding. statusLayoutBinding also
 * receives the click handler and flag, and is invalidated, checked for pending work and executed
 * together with this binding.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ObservableInt;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel;

public class ListPageBinding extends VideoListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots are mapped: 0 and 1 are the tagged root and content layouts, 2 is the
        // included no-wifi layout, and 3 to 6 are looked up by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_no_wifi"}, new int[]{2}, new int[]{com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.fl_header, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.refresh_layout, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.recycler_view, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.loading_view, 6);
    }

    /**
     * Bit layout: 0x1 is the status observable, 0x2 the no-wifi binding, 0x4 flag, 0x8
     * clickHandler, 0x10 viewModel and 0x20 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mHeaderLayout;
    private final android.widget.RelativeLayout mContentLayout;

    public ListPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are used, 0 for the status observable and 1 for the no-wifi binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (NoWifiLayoutBinding) bindings[2]
                , (common.core.widget.LoadingView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        );
        this.mHeaderLayout = (android.widget.RelativeLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mContentLayout = (android.widget.RelativeLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x31, 0x28 and 0x24) includes 0x20, so this
            // single bit redoes all updates.
            mDirtyFlags = 0x20L;
        }
        statusLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VideoListViewModel viewModel) {
        // A new view model makes the next pass re-read its statusModel and move the field-0
        // registration to that model's observable.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications, which ObservableInt.set sends, mark a bit; returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1:
                return onNoWifiChanged((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(ObservableInt StatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoWifiChanged(NoWifiLayoutBinding NoWifiObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means setters racing this pass raise bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        VideoListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt statusObservable = null;
        int viewModelStatusFlags = 0;
        int viewModelStatusOne = 0;
        com.cylavik.nc.core.databinding.StatusObservableModel viewModelStatus = null;

        if ((dirtyFlags & 0x31L) != 0) {


            // A null view model or status model leaves the observable null; updateRegistration
            // then drops the old listener and the status reads as 0.
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.statusModel;
            }

            androidx.databinding.ObservableInt statusObservable1 = (viewModelStatus != null) ? viewModelStatus.mStatus : null;
            updateRegistration(0, statusObservable1);


            if (statusObservable1 != null) {
                // read viewModel.status.status
                statusObservable = statusObservable1;
            }
            // read viewModel.status.status
            int statusGet = (statusObservable != null) ? statusObservable.get() : 0;
            boolean statusOne = false;
            if (statusGet == 1) {
                statusOne = true;
            }
            boolean statusTwo = false;
            if (statusGet == 2) {
                statusTwo = true;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (statusOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (statusTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // For example, status 1 shows the content layout and hides statusLayoutBinding's root,
            // status 2 does the reverse, and 0 or any other value hides both.
            viewModelStatusFlags = statusOne ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelStatusOne = statusTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x31L) != 0) {

            statusLayoutBinding.getRoot().setVisibility(viewModelStatusOne);
            this.mContentLayout.setVisibility(viewModelStatusFlags);
        }
        // The click handler and flag are forwarded only when they change or everything is
        // invalidated.
        if ((dirtyFlags & 0x28L) != 0) {

            statusLayoutBinding.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            statusLayoutBinding.setFlag(flag);
        }
        // The included binding runs after receiving its new values, so they apply in this same
        // pass.
        executeBindingsOn(statusLayoutBinding);
    }
}
