/*
 * Fills a single LinearLayout with the text list of an instalment plan and passes along a click
 * listener. Either setter stores its value, ORs in its bit (0x1 listener, 0x2 plan) and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock and calls
 * FinancePlanTextBindingAdapter.bindPlanTexts whenever any bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.binding.FinancePlanTextBindingAdapter;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import java.util.List;

public class FinanceDetailBindingImpl extends FinanceDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 financeDetail, 0x2 instalmentPlan, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FinanceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so slot 0 is both the root and detailLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FinanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.detailLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial all-ones flags with only the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFinanceDetail(AlertTextClickListener financeDetail) {
        this.mFinanceDetail = financeDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.financeDetail);
        // requestRebind batches the work: calling both setters before the next pass yields one
        // executeBindings run with the flags at 3.
        super.requestRebind();
    }

    @Override
    public void setInstalmentPlan(InstalmentPlanItem instalmentPlan) {
        this.mInstalmentPlan = instalmentPlan;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.instalmentPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertTextClickListener financeDetail = mFinanceDetail;
        InstalmentPlanItem instalmentPlan = mInstalmentPlan;
        List<FinanceDetailModel.AlertTextBean> instalmentPlanTextList = null;

        // Mask 7 covers the listener, the plan and invalidate-all, so changing only the listener
        // also re-runs bindPlanTexts with the current plan's list.
        if ((dirtyFlags & 7L) != 0) {



                // A null plan leaves the list null, and bindPlanTexts then receives null together
                // with the listener.
                if (instalmentPlan != null) {
                    // read instalmentPlan.textList
                    instalmentPlanTextList = instalmentPlan.textList;
                }
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {

            FinancePlanTextBindingAdapter.bindPlanTexts(this.detailLayout, instalmentPlanTextList, financeDetail);
        }
    }
}
