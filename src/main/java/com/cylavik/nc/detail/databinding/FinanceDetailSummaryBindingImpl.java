/*
 * Binds a summary row: setContentItem keeps the ContentItemBean, sets dirty bit 0x1 and asks for a
 * rebind, and executeBindings writes mHtmlText into the title view through the HTML text adapter
 * and mTopText into the value view. Construction maps the views, clears their tags and calls
 * invalidateAll, so the first pass runs even before any item is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class FinanceDetailSummaryBindingImpl extends FinanceDetailSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is reserved for the view with id g_line, found by that id when the layout is
        // mapped.
        sViewsWithIds.put(DetailResources.Ids.g_line, 3);
    }

    private final FrameLayout mBoundView0;

    public FinanceDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinanceDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout: 3 guideline, 2 title view, 1 value view; there are 0
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mBoundView0 = (android.widget.FrameLayout) bindings[0];
        // The frame root is kept only so its tag can be cleared.
        this.mBoundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, dropping whatever was pending.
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
    public void setContentItem(com.cylavik.nc.detail.network.model.FinanceDetailModel.ContentItemBean contentItem) {
        this.contentItem = contentItem;
        synchronized(this) {
            // OR-ing keeps any pending full refresh while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot under the lock: flags raised by a concurrent setContentItem after this point
        // belong to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentItemMtopText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailModel.ContentItemBean contentItem = this.contentItem;
        java.lang.String contentItemMhtmlText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with mTopText set and mHtmlText null puts text in the value
                // view and passes null for the title.
                if (contentItem != null) {
                    // read contentItem.mTopText
                    contentItemMtopText = contentItem.mTopText;
                    // read contentItem.mHtmlText
                    contentItemMhtmlText = contentItem.mHtmlText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.titleView, contentItemMhtmlText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, contentItemMtopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
