/*
 * Turns the view holder's observable status and subtitle, together with a click listener, into
 * visibility and text on this screen. Setters and observable callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose inputs changed. The status value decides whether the
 * content layout or the included no-network layout is visible, and that included binding gets its
 * title and listener from here before it runs. Local slots 0 and 1 watch the holder's status
 * ObservableInt and subtitle ObservableField, and slot 2 is the included binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;

public class NcDetailFinanceDetailImproveViewBindingImpl extends NcDetailFinanceDetailImproveViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes nc_detail_layout_no_wifi, and that layout's binding lands in
        // slot 2 of the 10-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        // These views carry an id but no binding expression and map to slots 3 to 9. Slots 0 and
        // 1, the root and content layouts, are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_bar_layout, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.layout_plan_tab, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_bottomContainer, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_filter, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_online_float_container, 8);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 10-element array indexed by the slot
     * numbers above. The private constructor then casts that array into the typed fields.
     */
    public NcDetailFinanceDetailImproveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDetailImproveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 matches the local observable slots used by updateRegistration and
        // onFieldChange: 0 is status, 1 is subtitle and 2 is the included binding.
        super(bindingComponent, root, 3
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (common.core.widget.LoadingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Forces the included no-network binding to rebind fully as well.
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
        // Pending work in the included binding counts too, because this binding runs it at the end
        // of executeBindings.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.subpage.financedetailimprove.pojo.FinanceDetailImproveHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x90, so a new listener reaches the included layout
            // without recomputing status or subtitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
    }
    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.subpage.financedetailimprove.pojo.FinanceDetailImproveHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x40 is in both the 0xc2 and 0xc1 masks. A new holder therefore rereads its
            // subtitle and status and re-registers their observables in place of the old holder's.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the observable was registered. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNoWifiChange((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableInt StatusModelStatus, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableInt.set sends, marks status
        // dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> ViewHolderSubtitle, int fieldId) {
        // The subtitle ObservableField follows the same rule: its set call notifies with BR._all,
        // which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChange(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderSubtitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.detail.subpage.financedetailimprove.pojo.FinanceDetailImproveHolder viewHolder = this.viewHolder;
        int viewHolderStatusStatus = 0;
        boolean viewHolderStatusPOJOIntGONEViewHolderStatusPOJOIntVISIBLE = false;
        StatusObservableModel viewHolderStatus = null;
        boolean viewHolderStatusPOJOIntVISIBLEViewHolderStatusPOJOIntGONE = false;
        androidx.databinding.ObservableInt viewHolderStatusStatus1 = null;
        int ViewHolderStatusPOJOIntGONEInt0 = 0;
        int ViewHolderStatusPOJOIntGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewHolderSubtitle1 = null;

        // Mask 0xc3 covers invalidateAll, a new holder, a status change and a subtitle change,
        // which are the only inputs to the values computed below.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewHolder != null) {
                        viewHolderSubtitle1 = viewHolder.subtitle;
                    }
                    // Registering a null observable drops the listener that slot 1 held before, so
                    // a replaced holder stops triggering rebinds.
                    updateRegistration(1, viewHolderSubtitle1);


                    // A null holder or subtitle field leaves viewHolderSubtitle null, and that
                    // null then clears the no-network title.
                    if (viewHolderSubtitle1 != null) {
                        viewHolderSubtitle = viewHolderSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewHolder != null) {
                        viewHolderStatus = viewHolder.status;
                    }

                        if (viewHolderStatus != null) {
                            viewHolderStatusStatus1 = viewHolderStatus.mStatus;
                        }
                    // Slot 0 is re-registered the same way, on the status ObservableInt reached
                    // through viewHolder.status.mStatus.
                    updateRegistration(0, viewHolderStatusStatus1);


                    // With no holder, no status model or no field, the status stays 0, which
                    // matches neither 1 nor 2.
                    if (viewHolderStatusStatus1 != null) {
                        viewHolderStatusStatus = viewHolderStatusStatus1.get();
                    }


                    // status 1 shows the content, status 2 shows the no-network layout
                    viewHolderStatusPOJOIntGONEViewHolderStatusPOJOIntVISIBLE = viewHolderStatusStatus == 1;
                    viewHolderStatusPOJOIntVISIBLEViewHolderStatusPOJOIntGONE = viewHolderStatusStatus == 2;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewHolderStatusPOJOIntGONEViewHolderStatusPOJOIntVISIBLE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewHolderStatusPOJOIntVISIBLEViewHolderStatusPOJOIntGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Worked case: status 2 gives contentLayout GONE and the no-network root
                    // VISIBLE. Status 0, or any value other than 1 and 2, hides both.
                    ViewHolderStatusPOJOIntGONEInt0 = ((viewHolderStatusPOJOIntGONEViewHolderStatusPOJOIntVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    ViewHolderStatusPOJOIntGONE = ((viewHolderStatusPOJOIntVISIBLEViewHolderStatusPOJOIntGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is applied under the same mask it was computed under, so the locals above
        // always hold computed values when this runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(ViewHolderStatusPOJOIntGONE);
            this.contentLayout.setVisibility(ViewHolderStatusPOJOIntGONEInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The no-network title comes from viewHolder.subtitle, not from the subtitle field
            // that setSubtitle stores.
            this.noWifiLayout.setTitle(viewHolderSubtitle);
        }
        // Mask 0x90 limits this to invalidateAll or a new listener; a null listener is passed on
        // unchanged.
        if ((dirtyFlags & 0x90L) != 0) {
            this.noWifiLayout.setClickListener(clickListener);
        }
        // Runs the included binding's pending work now, so the title and listener set above reach
        // its views in this same pass.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.status.mStatus
        flag 1 (0x2L): viewHolder.subtitle
        flag 2 (0x4L): noWifiLayout
        flag 4 (0x10L): clickListener
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewHolder.status.mStatus.get() != 1
        flag 9 (0x200L): viewHolder.status.mStatus.get() == 1
        flag 10 (0x400L): viewHolder.status.mStatus.get() != 2
        flag 11 (0x800L): viewHolder.status.mStatus.get() == 2
    flag mapping end*/
}
