/*
 * Shows a suggestion's title in the row's text view. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings reads the title when bit 0x1 or 0x2 is set and writes it to
 * the text view. The icon is only mapped by id and is never bound.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.search.DataBindingIds;

public class SearchSuggestBindingImpl extends SearchSuggestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by id at slot 2, while the text view at slot 1 and the root at slot 0
        // are tagged, so mapBindings gets a count of 3.
        sViewsWithIds.put(com.cylavik.nc.search.R.id.history_icon, 2);
    }
    // views
    private final LinearLayout root;

    public SearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SearchSuggestBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.text.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.cylavik.nc.core.network.model.search.ResultWrapper Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the item change before the rebind is scheduled; the text itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.cylavik.nc.core.network.model.search.ResultWrapper item = this.item;

        // Mask 0x3 is item or invalidate all. A null item leaves title null, so the text view is
        // set from null rather than left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    title = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, title);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
