/*
 * Shows the disclaimer of an instalment plan in a single TextView inside a FrameLayout.
 * setInstalmentPlan stores the plan, marks bit 0x1 and requests a rebind. executeBindings copies
 * and clears the flags under the lock and sets the text when bit 0x1 or the invalidate-all bit 0x2
 * is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

public class InstalmentPlanItemBinding extends InstalmentPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    // dirty flags: 0x1 instalmentPlan, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public InstalmentPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 the root FrameLayout and 1 the disclaimer TextView, and both are bound, so
        // no ids or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InstalmentPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules the first pass, so the text is written once even if no
        // plan is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setInstalmentPlan(InstalmentPlanItem instalmentPlan) {
        this.mInstalmentPlan = instalmentPlan;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.instalmentPlan);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstalmentPlanItem installmentPlan = mInstalmentPlan;
        String installmentPlanDisclaimer = null;

        if ((dirtyFlags & 3L) != 0) {



                // A null plan leaves the disclaimer null, so the TextView is set from null.
                if (installmentPlan != null) {
                    // read installmentPlan.disclaimer
                    installmentPlanDisclaimer = installmentPlan.disclaimer;
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, installmentPlanDisclaimer);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // change is ever reported through here.
        return false;
    }
}
