/*
 * Drives the finance detail screen from the holder's statusModel, a subtitle string and a click
 * listener. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and updates only the affected views. The status
 * value picks between the content layout and the included no-network layout, the subtitle becomes
 * the included header's title, and the listener goes to the no-network layout. Both included
 * bindings are invalidated, checked for pending work and executed together with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;

public class NcDetailFinanceDetailViewBindingImpl extends NcDetailFinanceDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 includes two layouts: the core header at slot 2 and the no-network layout at
        // slot 3 of the 8-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_header_simple", "nc_detail_layout_no_wifi"},
            new int[] {2, 3},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_header_simple, com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        // Views with an id but no expression occupy slots 4 to 7. Slots 0 and 1, the root and
        // content layouts, are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_bar_layout, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_bottomContainer, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public NcDetailFinanceDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local slots: 0 is the status ObservableInt, 1 the header binding and 2 the
        // no-network binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (common.core.widget.LoadingView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cylavik.nc.core.databinding.NcCoreHeaderSimpleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is needed, because masks 0x51, 0x60 and 0x48 all include it.
                mDirtyFlags = 0x40L;
        }
        // Both included bindings are fully invalidated too.
        headerLayout.invalidateAll();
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
        // Included bindings are executed at the end of executeBindings, so their pending work
        // counts here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Each match casts the value, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x48, so a new subtitle updates the header title
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x10 sits in mask 0x51, so a new holder re-registers slot 0 on its status and
            // recomputes both visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x20 sits only in mask 0x60, so just the no-network click listener is reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both included bindings.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from registration. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onHeaderChange((com.cylavik.nc.core.databinding.NcCoreHeaderSimpleBinding) object, fieldId);
            case 2 :
                return onNoWifiChange((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableInt StatusModelStatus, int fieldId) {
        // Only BR._all, which ObservableInt.set sends, marks the status dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChange(com.cylavik.nc.core.databinding.NcCoreHeaderSimpleBinding HeaderLayout, int fieldId) {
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
        synchronized(this) {
            // Bits set after this locked handoff trigger a later pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder viewHolder = this.viewHolder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int viewHolderStatusModelBooleanTrueVISIBLEViewHolderStatusModelBooleanFalseGONE = 0;
        StatusObservableModel viewHolderStatusModel = null;
        androidx.databinding.ObservableInt viewHolderStatusModelStatusModelStatus = null;
        boolean viewHolderStatusModelStatusModelStatus20 = false;
        int viewHolderStatusModelStatusModelStatus2 = 0;
        boolean viewHolderStatusModelBooleanTrue = false;
        int viewHolderStatusModelBooleanFalseGONEViewHolderStatusModelStatusModelStatus2VISIBLE = 0;

        // Mask 0x51 covers invalidateAll, a new holder or a status change. The subtitle and
        // listener bits do not force a status reread.
        if ((dirtyFlags & 0x51L) != 0) {

                    if (viewHolder != null) {
                        viewHolderStatusModel = viewHolder.statusModel;
                    }

                        if (viewHolderStatusModel != null) {
                            viewHolderStatusModelStatusModelStatus = viewHolderStatusModel.mStatus;
                        }
                    // Re-registers slot 0 on the current holder's status field, or unregisters it
                    // when any link in the chain is null.
                    updateRegistration(0, viewHolderStatusModelStatusModelStatus);


                    // A missing holder, model or field leaves the status at 0.
                    if (viewHolderStatusModelStatusModelStatus != null) {
                        viewHolderStatusModelStatusModelStatus2 = viewHolderStatusModelStatusModelStatus.get();
                    }


                    // status 1 shows the content, status 2 shows the no-network layout
                    viewHolderStatusModelStatusModelStatus20 = viewHolderStatusModelStatusModelStatus2 == 1;
                    viewHolderStatusModelBooleanTrue = viewHolderStatusModelStatusModelStatus2 == 2;
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewHolderStatusModelStatusModelStatus20) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewHolderStatusModelBooleanTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Worked case: status 1 gives contentLayout VISIBLE and the no-network root
                    // GONE. Status 0 hides both, as does any value other than 1 or 2.
                    viewHolderStatusModelBooleanFalseGONEViewHolderStatusModelStatusModelStatus2VISIBLE = ((viewHolderStatusModelStatusModelStatus20) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    viewHolderStatusModelBooleanTrueVISIBLEViewHolderStatusModelBooleanFalseGONE = ((viewHolderStatusModelBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(viewHolderStatusModelBooleanTrueVISIBLEViewHolderStatusModelBooleanFalseGONE);
            this.contentLayout.setVisibility(viewHolderStatusModelBooleanFalseGONEViewHolderStatusModelStatusModelStatus2VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.noWifiLayout.setClickListener(clickListener);
        }
        // Mask 0x48 covers invalidateAll or a new subtitle. The header receives the subtitle as
        // its title, and null is passed through unchanged.
        if ((dirtyFlags & 0x48L) != 0) {
            this.headerLayout.setTitle(subtitle);
        }
        // Runs the header's pending work and then the no-network binding's in this pass, after
        // their title and listener were set above.
        executeBindingsOn(headerLayout);
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.statusModel.mStatus
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): noWifiLayout
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewHolder.statusModel.mStatus.get() != 2
        flag 8 (0x100L): viewHolder.statusModel.mStatus.get() == 2
        flag 9 (0x200L): viewHolder.statusModel.mStatus.get() != 1
        flag 10 (0x400L): viewHolder.statusModel.mStatus.get() == 1
    flag mapping end*/
}
