/*
 * Shows either a list's content area or an included no-wifi layout, depending on an observable
 * integer status that a view holder carries. The constructor maps the inflated views into a 7-slot
 * array, hands the included no-wifi binding and four id'd views to the parent class, and marks
 * everything dirty. The setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and reads
 * viewHolder.statusModel.mStatus, which it registers as observed field 0. It then pushes
 * visibilities and the click listener only for the bits that changed. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed on to the included no-wifi
 * binding as well.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.R;
import com.cylavik.nc.mine.BR;

public class NcMineGenericListLayoutBindingImpl extends NcMineGenericListLayoutBinding {

    /**
     * Slot 0, the root, includes the no-wifi layout, whose binding is stored at index 2 of the
     * bindings array. The size of 7 matches the array size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"nc_core_layout_no_wifi"},
                new int[]{2},
                new int[]{R.layout.nc_core_layout_no_wifi});
        // Views looked up by id that have no expressions of their own. Each id maps to a fixed
        // array index: 3 title bar, 4 line, 5 recycler, 6 loading view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.title_bar_layout, 3);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.line, 4);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.recycler_view, 5);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.loading_view, 6);
    }
    /**
     * Bit set of pending changes: 0x1 status observable, 0x2 included no-wifi binding, 0x4
     * viewHolder, 0x8 click handler, 0x20 full invalidation. It starts at -1 so every bit is set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public NcMineGenericListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcMineGenericListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the status ObservableInt and
        // index 1 is the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (common.core.widget.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on bound views only help mapBindings find them, so each tag is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The 0x20 bit it sets falls inside both masks used in executeBindings (0x25 and 0x28), so
        // the first pass applies both visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding must also be invalidated, or its own expressions would not be
        // re-run by the executeBindingsOn call at the end of executeBindings.
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock only guards the read of this binding's flags; the included binding is asked
            // separately afterwards.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; BR.clickListener is routed to setClickHandler.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.mine.record.pojo.GenericListViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.cylavik.nc.mine.network.model.GenericListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(com.cylavik.nc.mine.record.pojo.GenericListViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings to apply the new 0x4 bit.
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cylavik.nc.mine.network.model.GenericListModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes lifecycle-aware data with the same owner as
        // this one.
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding for a rebind; any other localFieldId returns false and
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNoWifiChanged((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt Status, int fieldId) {
        // Only a change reported with BR._all sets the status bit; any other field id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifi, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.mine.record.pojo.GenericListViewHolder viewHolder = mViewHolder;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatus = null;
        androidx.databinding.ObservableInt viewHolderStatusMStatus = null;
        int viewHolderStatusValue = 0;
        boolean viewHolderStatusIsContent = false;
        boolean viewHolderStatusIsNoWifi = false;
        int contentVisibility = 0;
        int noWifiVisibility = 0;

        // 0x25 combines status (0x1), viewHolder (0x4) and full invalidation (0x20); any of these
        // recomputes both visibilities.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewHolder != null) {
                    // read viewHolder.status
                    viewHolderStatus = viewHolder.statusModel;
                }
                if (viewHolderStatus != null) {
                    // read viewHolder.status.mStatus
                    viewHolderStatusMStatus = viewHolderStatus.mStatus;
                }
                // Re-points observed field 0 at the current ObservableInt, or drops the
                // observation when it is null, so later set() calls reach onStatusChanged.
                updateRegistration(0, viewHolderStatusMStatus);

                // If viewHolder, statusModel or mStatus is null, the value stays 0. That counts as
                // content, so the content area becomes VISIBLE and the no-wifi layout GONE.
                if (viewHolderStatusMStatus != null) {
                    // read viewHolder.status.mStatus.get()
                    viewHolderStatusValue = viewHolderStatusMStatus.get();
                }
                // status 0 (loaded) and 1 (its loading view) show the content, status 2 the no-wifi layout
                viewHolderStatusIsContent = viewHolderStatusValue == 0 || viewHolderStatusValue == 1;
                viewHolderStatusIsNoWifi = viewHolderStatusValue == 2;
            // The bits 0x40 to 0x200 exist only in this local copy, to record which visibility
            // branch applies; mDirtyFlags never holds them.
            if((dirtyFlags & 0x25L) != 0) {
                if(viewHolderStatusIsContent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(viewHolderStatusIsNoWifi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: status 0 or 1 gives content VISIBLE and no-wifi GONE; status 3 gives
                // both GONE.
                contentVisibility = ((viewHolderStatusIsContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                noWifiVisibility = ((viewHolderStatusIsNoWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 combines the click handler bit (0x8) with full invalidation. The listener goes into
        // the included no-wifi binding rather than onto a view here.
        if ((dirtyFlags & 0x28L) != 0) {

            this.noWifiLayout.setClickListener(clickHandler);
        }
        // Uses the same mask as the block that computes the visibilities, so views are only
        // updated with values computed in this pass and never with the default 0.
        if ((dirtyFlags & 0x25L) != 0) {

            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.mboundView1.setVisibility(contentVisibility);
        }
        // Runs the included binding's pending bindings in the same pass, after its click listener
        // and root visibility have been set above.
        executeBindingsOn(noWifiLayout);
    }
}
