/*
 * Binds the fold toggle row: a single TextView whose label and right-side drawable switch with the
 * finance item's isFold flag. setFinanceItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When a new item or a full rebind is
 * pending, it recomputes both values and sets them on the text view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public class FinanceFoldBinding extends FinanceItemBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1 finance item, 0x2 full rebind
    private long mDirtyFlags;

    public FinanceFoldBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the text view, with no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FinanceFoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it sits inside the 0x3 mask used by executeBindings.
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
        notifyPropertyChanged(BR.financeItem);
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
        java.lang.String bFoldAndroidStringNcDetailAll10 = null;
        Drawable bFoldAndroidAppCompatResourcesDrawable3 = null;
        FinanceDetailImproveModel.FinanceItem financeItem = this.mFinanceItem;
        // Defaults to false, so a missing item renders as unfolded.
        boolean isFold = false;

        // 0x3 covers a new item (0x1) and a full rebind (0x2). A null item keeps isFold false,
        // giving the unfolded look.
        if ((dirtyFlags & 0x3L) != 0) {

                if (financeItem != null) {
                    // read financeItem.isFold
                    isFold = financeItem.isFold;
                }
            // These extra bits record the branch taken; the values below are computed straight
            // from isFold.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFold) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read isFold ? @drawable/nc_detail_finance_down_row : @drawable/nc_detail_finance_up_row
            bFoldAndroidAppCompatResourcesDrawable3 = isFold ? getDrawableFromResource(mboundView1, DetailResources.Drawable2.nc_detail_finance_down_row) : getDrawableFromResource(mboundView1, DetailResources.Drawable2.nc_detail_finance_up_row);
            // read isFold ? @string/nc_detail_all : @string/nc_detail_fold
            bFoldAndroidStringNcDetailAll10 = mboundView1.getResources().getString(isFold ? DetailResources.ResString.nc_detail_all : DetailResources.ResString.nc_detail_fold);
        }
        // Example: an item with isFold true shows the nc_detail_all string with the down-row
        // drawable; isFold false shows nc_detail_fold with the up-row drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values come from one isFold read, so label and arrow always agree.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, bFoldAndroidAppCompatResourcesDrawable3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bFoldAndroidStringNcDetailAll10);
        }
    }
}
