/*
 * Binds an instalment plan item onto a FrameLayout that contains one disclaimer TextView. setItem
 * and invalidateAll raise a bit in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then copies item.text into the view,
 * passing null text when the item is null.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

public class NcDetailInstalmentPlandetailDisclaimerBindingImpl extends NcDetailInstalmentPlandetailDisclaimerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout rootLayout;
    private final TextView disclaimerView;
    private long mDirtyFlags = -1;

    public NcDetailInstalmentPlandetailDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailInstalmentPlandetailDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives no views, so both mapped views, from slots 0 and 1, are
        // stored in this class.
        super(bindingComponent, root, 0

        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disclaimerView = (TextView) bindings[1];
        this.disclaimerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls within the 0x3 mask, so a full invalidation rewrites the disclaimer
            // text.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InstalmentPlanDetailItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(InstalmentPlanDetailItemModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setItem's bit either
            // in this snapshot or pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        InstalmentPlanDetailItemModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.text
                itemText = item.text;
            }
        }
        // Runs whenever the item changed or everything was invalidated; a null item writes null
        // text into disclaimerView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerView, itemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
