/*
 * Shows the text of a SearchField in the layout's only view, a root TextView. setText stores the
 * field, sets bit 0x1 and requests a rebind. executeBindings then copies the field's text into the
 * view, or null when no field is set.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SearchTextBindingImpl extends SearchTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView textView;

    public SearchTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root TextView itself, and no includes or id-only views.
        this(bindingComponent, root, SearchTextBindingImpl.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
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

    /**
     * The view does not change here; it updates on the next executeBindings pass.
     */
    public void setText(com.cylavik.nc.core.network.model.car.SearchField text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.car.SearchField text = this.text;
        java.lang.String value = null;

        // Mask 0x3 is text (0x1) or invalidate all (0x2). Example: right after construction the
        // flags are 0x2, so the view is set to null until setText supplies a field.
        if ((dirtyFlags & 0x3L) != 0) {
                if(text != null) {
                    // Reads the public text field directly, so a field whose text is null also
                    // yields null.
                    value = text.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, value);
        }
    }
    // dirty flags: 0x1 text, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
