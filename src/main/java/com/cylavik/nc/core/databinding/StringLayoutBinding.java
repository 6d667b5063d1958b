/*
 * Shows one string in a TextView inside a container. setText stores the text, marks bit 0x1 and
 * schedules a rebind. executeBindings then copies the text into the view when that bit or the
 * full-rebind bit 0x2 is set.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.BR;

public class StringLayoutBinding extends StringBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView textView;
    // values
    private long mDirtyFlags = -1L;

    public StringLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are two binding slots: the container at index 0 and the private text view at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StringLayoutBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0
                , (android.widget.LinearLayout) bindingObjects[0]
        );
        // initialize views
        this.textView = (TextView) bindingObjects[1];
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized (this) {
            // The bit is marked under the lock so a concurrent executeBindings snapshot cannot
            // drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers both bits, so the first pass after construction writes the text even
        // while it is still null, and a null text is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
