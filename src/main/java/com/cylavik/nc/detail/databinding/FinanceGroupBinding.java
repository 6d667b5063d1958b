/*
 * Binds a finance group header: a divider view, a group-name text and an extra-explain text, all
 * driven by one finance item. setFinanceItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock. If a new item or a full rebind is
 * pending, it reads groupName, extraExplain and showDivider and applies text and visibility to the
 * three views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public class FinanceGroupBinding extends FinanceGroupBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // 0x1 finance item, 0x2 full rebind
    private long mDirtyFlags;

    public FinanceGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout, divider view, group-name text and explain text, none found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FinanceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, inside the 0x3 mask below.
            this.mDirtyFlags = 0x2L;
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
    public void setFinanceItem(FinanceDetailImproveModel.FinanceItem finance_item) {
        this.mFinanceItem = finance_item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinanceDetailImproveModel.FinanceItem financeItem = this.mFinanceItem;
        int bViewGONEViewVISIBLE2 = 0;
        // These are the defaults when the item is null: the divider is hidden, and the explain
        // text is hidden because isEmpty(null) is true.
        boolean financeItemShowDivider = false;
        java.lang.String financeItemExtraExplain = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFinanceItemExtraExplain2 = false;
        int dViewDataBindingSafeUnboxFinanceItemExtraExplain = 0;
        java.lang.String financeItemGroupName = null;

        // 0x3 covers a new item (0x1) and a full rebind (0x2). A null item leaves all three reads
        // at their defaults: null strings and showDivider false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (financeItem != null) {
                    // read financeItem.extraExplain
                    financeItemExtraExplain = financeItem.extraExplain;
                    // read financeItem.showDivider
                    financeItemShowDivider = financeItem.showDivider;
                    // read financeItem.groupName
                    financeItemGroupName = financeItem.groupName;
                }
            // The bits set here and below only note which branch was taken; the values are
            // computed from the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(financeItemShowDivider) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(financeItem.extraExplain)
                androidxDatabindingViewDataBindingSafeUnboxFinanceItemExtraExplain2 = TextUtils.isEmpty(financeItemExtraExplain);
                // read financeItem.showDivider ? View.VISIBLE : View.GONE
                dViewDataBindingSafeUnboxFinanceItemExtraExplain = financeItemShowDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFinanceItemExtraExplain2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(financeItem.extraExplain) ? View.GONE : View.VISIBLE
            bViewGONEViewVISIBLE2 = androidxDatabindingViewDataBindingSafeUnboxFinanceItemExtraExplain2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showDivider true with a non-empty extraExplain shows the divider and the
            // explain text. showDivider false with a null or empty extraExplain hides both,
            // leaving the group name as the only shown text.
            this.mboundView1.setVisibility(dViewDataBindingSafeUnboxFinanceItemExtraExplain);
            // The group name is set even when null, which clears any previous text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, financeItemGroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, financeItemExtraExplain);
            // TextUtils.isEmpty treats null and empty alike, so the explain text is GONE in both
            // cases, yet it still receives the value set just above.
            this.mboundView3.setVisibility(bViewGONEViewVISIBLE2);
        }
    }
}
