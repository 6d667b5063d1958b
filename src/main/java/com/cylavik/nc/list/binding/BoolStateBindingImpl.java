/*
 * Binds one boolean to the visibility of the layout's root LinearLayout. setChecked stores the
 * value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll replaces all bits with 0x2.
 * executeBindings takes and clears the bits under the lock, then applies checked through
 * ViewBindingAdapter.setVisible whenever either bit was set.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.list.ListBR;

public class BoolStateBindingImpl extends BoolStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    // dirty flag
    private long mDirtyFlags = -1;

    public BoolStateBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // mapBindings collects one view, the root container at index 0, with no included layouts
        // and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BoolStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits, dropping any pending 0x1; 0x2 alone still triggers
        // the full update below.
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
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ListBR.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;

        // 0x3 covers both the setter bit and the invalidate bit, so a plain invalidate also pushes
        // the current value, which is false if setChecked was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.container, checked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
