/*
 * Binds the V3 discount panel to an activity bean, an expanded flag and a click listener, and
 * tracks pending changes in the mDirtyFlags bitmask. Each setter ORs in its own bit, and
 * invalidateAll sets the rebind-all bit 0x8. executeBindings takes and clears the bits under the
 * lock, then computes and applies three view groups, each guarded by its own mask: bean-driven
 * visibility, expanded-driven visibility, and the listener. The listener goes straight onto the
 * intercept layout, so a new listener reaches the view only through a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.BR;

public class NcDetailFragmentDiscountShowV3BindingImpl extends NcDetailFragmentDiscountShowV3Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 intercept layout, 2 discount list, 3 hide-line view, 4 the
        // included bottom-line binding, 5 rl_container, 6 fl_consult.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_merge_module_bottom_line"},
            new int[] {4},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rl_container, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_consult, 6);
    }
    // views
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLine;
    private final android.view.View hideLineView;

    public NcDetailFragmentDiscountShowV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentDiscountShowV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 6 becomes consultLayout, slot 2
        // discountList and slot 5 containerList.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cylavik.nc.core.widget.InterceptLinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.interceptLayout.setTag(null);
        this.bottomLine = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[4];
        setContainedBinding(this.bottomLine);
        this.hideLineView = (android.view.View) bindings[3];
        this.hideLineView.setTag(null);
        this.discountList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with rebind-all, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask executeBindings tests (0x9, 0xa, 0xc), so one bit
                // triggers all three view groups.
                mDirtyFlags = 0x8L;
        }
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.specialActivity == variableId) {
            setSpecialActivity((com.cylavik.nc.detail.network.model.SpecialActivityBean) variable);
        }
        else if (BR.expanded == variableId) {
            // Unboxing means a null value here throws NullPointerException instead of clearing the
            // flag.
            setExpanded((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean SpecialActivity) {
        this.mSpecialActivity = SpecialActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specialActivity);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Unlike the single-layout panel, this bit matters: it is part of mask 0xc, which
            // reattaches the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Same snapshot-and-clear as the setters' lock, so concurrent setter bits are not
            // lost.
            mDirtyFlags = 0;
        }
        boolean bottomLineVMSpecialActivityHideLineInt1 = false;
        boolean specialActivityHideLineNotZero = false;
        boolean specialActivityActivityListIsEmpty = false;
        java.util.List<com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity> specialActivityActivityList = null;
        com.cylavik.nc.detail.network.model.SpecialActivityBean specialActivity = mSpecialActivity;
        int specialActivityHideLine = 0;
        boolean expanded = mExpanded;
        int expandedViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int discountListVisibility = 0;
        int hideLineViewVisibility = 0;

        // 0x9 is specialActivity or rebind-all. With a null bean, hideLine stays 0 and the list
        // stays null before it is passed to Utils.isEmpty.
        if ((dirtyFlags & 0x9L) != 0) {



                if (specialActivity != null) {
                    // read specialActivity.hideLine
                    specialActivityHideLine = specialActivity.hideLine;
                    // read specialActivity.activityList
                    specialActivityActivityList = specialActivity.activityList;
                }


                // read (specialActivity.hideLine) != (0)
                specialActivityHideLineNotZero = (specialActivityHideLine) != (0);
                // read (specialActivity.hideLine) == (1)
                bottomLineVMSpecialActivityHideLineInt1 = (specialActivityHideLine) == (1);
                // read Utils.isEmpty(specialActivity.activityList)
                specialActivityActivityListIsEmpty = Utils.isEmpty(specialActivityActivityList);
                // Bits 0x200/0x100 and 0x20/0x10 only record which branch was taken, and nothing
                // after this reads them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(specialActivityActivityListIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(bottomLineVMSpecialActivityHideLineInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Utils.isEmpty(specialActivity.activityList) ? View.GONE : View.VISIBLE
                discountListVisibility = ((specialActivityActivityListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (specialActivity.hideLine) == (1) ? View.VISIBLE : View.GONE
                hideLineViewVisibility = ((bottomLineVMSpecialActivityHideLineInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is expanded (0x2) or rebind-all. For example, expanded false sets the whole
        // intercept layout GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if((dirtyFlags & 0xaL) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is clickListener (0x4) or rebind-all. Passing a null listener here removes any
        // previous one from the view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.interceptLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.interceptLayout.setVisibility(expandedViewVISIBLEViewGONE);
        }
        // Examples: hideLine 1 with a non-empty list gives setHideLine(true), line VISIBLE and
        // list VISIBLE. hideLine 0 with an empty list gives false, GONE and GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bottomLine.setHideLine(specialActivityHideLineNotZero);
            this.hideLineView.setVisibility(hideLineViewVisibility);
            this.discountList.setVisibility(discountListVisibility);
        }
        // Always runs, even when no mask matched, so pending changes inside the included binding
        // are still applied.
        executeBindingsOn(bottomLine);
    }
    // dirty flag
    // 0x1L: specialActivity, 0x2L: expanded, 0x4L: clickListener, 0x8L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
