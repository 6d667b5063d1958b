/*
 * Binds the video detail layout. It locates every view once, keeps a bit mask of which inputs
 * changed, and on each pass recomputes only the views those bits feed. Setters and the observed
 * status value set bits and request a rebind. executeBindings takes and clears the mask under the
 * object lock, derives the visibility of the status overlay and the included no-wifi root from
 * viewModel.statusModel.mStatus, forwards the click listener and no-wifi flag, then runs the
 * included binding's own pass. The bits are 0x1 status value, 0x2 included layout, 0x4 click
 * listener, 0x8 no-wifi flag, 0x10 view model and 0x20 full invalidation.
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

public class NcDetailFragmentVideoBindingImpl extends NcDetailFragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the core no-wifi layout, whose binding is stored
        // at slot 2 of the 13 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {2},
            new int[] {R.layout.nc_core_layout_no_wifi});
        // Maps view ids to binding slots 3 to 12. Slots 0 and 1 hold the root and status layouts,
        // which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.video_container, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_gradient_bg, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_placeholder, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_container, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.bottom_container, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.scroll_container, 8);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.section_container, 9);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.refresh_layout, 10);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_promotions, 11);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout statusLayout;

    public NcDetailFragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 13 entries indexed as above.
        // The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the status ObservableInt and slot 1 for the included
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[2]
            , (common.core.widget.LoadingView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.cylavik.nc.detail.widegt.video.TouchCompatRelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated layout used to mark this view for binding.
        this.rootLayout.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[1];
        this.statusLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x20 is part of every mask
                // executeBindings tests (0x31, 0x24, 0x28), so this one bit forces every group to
                // rebind. The included binding keeps its own mask, so it is invalidated
                // separately.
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
        // Pending work in the included binding counts as pending for this one.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.noWifiVisible == variableId) {
            setNoWifiVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel viewModel) {
        // Each setter stores the value, marks its bit under the lock shared with executeBindings,
        // notifies property listeners and schedules a pass. Several setters called before that
        // pass coalesce into one.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setNoWifiVisible(@Nullable java.lang.Boolean noWifiVisible) {
        this.noWifiVisible = noWifiVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noWifiVisible);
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
        // Ids 0 and 1 are the slots for the status value and the included binding. Returning true
        // is what asks the base class to schedule a pass, so any other id requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifiLayout((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusModelMStatus(androidx.databinding.ObservableInt MStatus, int fieldId) {
        // Only whole-object changes (BR._all) are tracked. ObservableInt.set reports its change
        // that way, so every new mStatus value lands here and sets 0x1.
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
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each value fixed for the whole pass even if a setter runs
        // concurrently.
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean noWifiVisible = this.noWifiVisible;
        com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel viewModel = this.viewModel;
        int noWifiLayoutVisibility = android.view.View.VISIBLE;
        int statusLayoutVisibility;

        // 0x31 covers the status value, the view model and full invalidation. Any of these can
        // change the status, so the whole chain is re-read.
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
            // Points observable slot 0 at the current mStatus, so swapping the view model moves
            // the listener to the new object. A broken chain passes null.
            updateRegistration(0, statusModelMStatus);

            // Stays 0 when the view model, its statusModel or mStatus is null, so both overlays
            // end up GONE. For example, mStatus 2 gives statusLayout GONE and the no-wifi root
            // VISIBLE, while mStatus 1 gives the reverse.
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

        // Visibility is written only when a status-related bit was set. A pass caused only by the
        // listener or the flag leaves the overlays as they were.
        if ((dirtyFlags & 0x31L) != 0) {

                this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
                this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs when the listener changed (0x4) or after full invalidation; a null listener is
            // forwarded as is.
            this.noWifiLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The flag shows the page full screen in its own frame; the status shows or hides it.
            this.noWifiLayout.setFrameVisible(noWifiVisible);
        }
        // Runs the included binding's pending pass now, after this pass has pushed its values into
        // it.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
