/*
 * Shows the title of a BtnBean in a TextView inside a LinearLayout root. setItem stores the bean
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings copies and clears the flags under the lock. When either bit is set, it reads
 * item.title and writes it to titleView, and a null item yields a null title.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public class BtnItemBindingImpl extends BtnItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public BtnItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two slots: index 0 is the root LinearLayout and index 1 is the title
        // TextView passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtnItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their binding tags cleared once mapBindings has located them.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment. A full rebind needs only 0x2, which the 0x3 mask treats
            // like a changed item.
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
    public void setItem(OrderStatusInSaleModel.VoData.BtnBean item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. The rebind reads this.item when it runs, so only
            // the latest item set before it is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a setItem made during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.cylavik.nc.mine.network.model.OrderStatusInSaleModel.VoData.BtnBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTitle stays null and the text view is still updated rather
                // than skipped.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with a bean whose title is "A" leaves the flags at 0x1. Since 0x1 &
            // 0x3 is nonzero, setText receives "A".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    /**
     * Always false, because no observable fields are registered and there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
