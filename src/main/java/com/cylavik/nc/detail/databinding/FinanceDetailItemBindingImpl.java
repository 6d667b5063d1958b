/*
 * Binds an item row to a FinanceDetailModel.ContentItemBean using the mTitleView and mValueView
 * fields inherited from ContentItemBaseBinding: mHtmlText goes to mTitleView through the HTML text
 * adapter and mTopText to mValueView. setItem stores the item in mItem, sets bit 0x1 and requests
 * a rebind; executeBindings then applies both texts in one pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class FinanceDetailItemBindingImpl extends ContentItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is filled by looking up the g_line id; the constructor casts it to Guideline.
        sViewsWithIds.put(DetailResources.Ids.g_line, 3);
    }

    private final FrameLayout mBoundView0;

    public FinanceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: frame root at 0, the g_line view at 3, and the two text views at 1 and 2,
        // all handed to ContentItemBaseBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinanceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mBoundView0 = (android.widget.FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mTitleView.setTag(null);
        this.mValueView.setTag(null);
        setRootTag(root);
        // Queues an initial bind through the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags: afterwards only 0x2 is pending, which
                // mask 0x3 in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(com.cylavik.nc.detail.network.model.FinanceDetailModel.ContentItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means an item set mid-bind leaves
            // 0x1 pending for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMtopText = null;
        java.lang.String itemMhtmlText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailModel.ContentItemBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null for the setters below.
                if (item != null) {
                    // read item.mTopText
                    itemMtopText = item.mTopText;
                    // read item.mHtmlText
                    itemMhtmlText = item.mHtmlText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together, even when only the item bit was set.
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mTitleView, itemMhtmlText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mValueView, itemMtopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
