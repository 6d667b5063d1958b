/*
 * Binds the video list layout with its own bit order: 0x1 status value, 0x2 included layout, 0x4
 * no-wifi flag, 0x8 click listener, 0x10 view model and 0x20 full invalidation. The status in
 * viewModel.statusModel.mStatus picks which overlay is visible. A non-null no-wifi flag then shows
 * or hides the included layout's root directly. Setters mark bits and request a rebind, and
 * executeBindings consumes the mask under the object lock and ends by running the included
 * binding's pass.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.R;
import com.cylavik.nc.detail.BR;

public class NcDetailFragmentVideoListBindingImpl extends NcDetailFragmentVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root (slot 0) includes the core no-wifi layout, whose binding
        // sits at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {2},
            new int[] {R.layout.nc_core_layout_no_wifi});
        // Ids for slots 3 to 6. Slots 0 and 1, the root and status layouts, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_header, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout statusLayout;

    public NcDetailFragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 entries indexed as above, and the private constructor casts each one
        // to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the status value and 1 for the included binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[2]
            , (common.core.widget.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag the inflated layout used to mark this view for binding.
        this.statusLayout.setTag(null);
        setRootTag(root);
        // A full invalidation at construction makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x31, 0x28, 0x24), so it alone
                // forces every group. The included binding is invalidated separately because it
                // keeps its own mask.
                mDirtyFlags = 0x20L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for undeclared ids. A wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.noWifiVisible == variableId) {
            setNoWifiVisible((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoWifiVisible(@Nullable java.lang.Boolean noWifiVisible) {
        // Each setter stores the value, marks its bit under the lock shared with executeBindings,
        // notifies listeners and schedules a pass. Calls made before that pass coalesce into one.
        this.noWifiVisible = noWifiVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noWifiVisible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the base class to schedule a pass; ids other than 0 and 1 request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifiLayout((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusModelMStatus(androidx.databinding.ObservableInt MStatus, int fieldId) {
        // ObservableInt.set reports with BR._all, so each new mStatus value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noWifiVisible = this.noWifiVisible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel viewModel = this.viewModel;
        int noWifiLayoutVisibility = android.view.View.VISIBLE;
        int statusLayoutVisibility;

        // Status value, view model or full invalidation can each change the status, so the chain
        // is re-read whenever any of them is set.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableInt statusModelMStatus = null;
            com.cylavik.nc.core.databinding.StatusObservableModel statusModel = null;

            if (viewModel != null) {
                // read viewModel.statusModel
                statusModel = viewModel.statusModel;
            }

            if (statusModel != null) {
                // read viewModel.statusModel.mStatus
                statusModelMStatus = statusModel.mStatus;
            }
            // Moves observable slot 0 to the current mStatus, or to null when the chain is broken,
            // so later changes come from the right object.
            updateRegistration(0, statusModelMStatus);

            // Stays 0 when any link of the chain is null, which hides both overlays. For example,
            // mStatus 2 gives statusLayout GONE and the no-wifi root VISIBLE.
            int status = 0;
            if (statusModelMStatus != null) {
                // read viewModel.statusModel.mStatus.get()
                status = statusModelMStatus.get();
            }

            // status 1 shows the status layout, status 2 shows the no-wifi layout
            boolean showStatusLayout = status == 1;
            boolean showNoWifiLayout = status == 2;
            if((dirtyFlags & 0x31L) != 0) {
                if(showStatusLayout) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(showNoWifiLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            statusLayoutVisibility = showStatusLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            if(!showNoWifiLayout) {
                noWifiLayoutVisibility = android.view.View.GONE;
            }
        }
        else {
            statusLayoutVisibility = android.view.View.VISIBLE;
        }

        // Overlays are written only when a status-related bit was set; flag-only or listener-only
        // passes skip this.
        if ((dirtyFlags & 0x31L) != 0) {

                this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
                this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The click listener bit is 0x8 here, so 0x28 is its mask; null is forwarded as is.
            this.noWifiLayout.setClickListener(clickListener);
        }
        // Runs after the status-driven write, so when both run in one pass a non-null flag wins.
        // For example, mStatus 2 with flag false ends GONE, while a null flag leaves the status
        // result in place.
        if ((dirtyFlags & 0x24L) != 0) {

            // The core no-wifi layout holds no frame flag: the flag shows or hides its root.
            if (noWifiVisible != null) {
                this.noWifiLayout.getRoot().setVisibility(noWifiVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // Runs the included binding's pending pass after the values above were pushed into it.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
