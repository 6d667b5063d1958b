/*
 * Wraps a layout with a root FrameLayout and one text view but binds no values: it only finds the
 * views, clears the root's tag and keeps the dirty-bit bookkeeping. executeBindings clears the
 * pending bit and writes nothing to any view.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.live.R;

public class SeekBinding extends BaseSeekBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The text view is located by its id into slot 1, so its tag is left alone; slot 0 is the
        // root.
        viewsWithIds.put(R.id.tv_seekOne, 1);
    }

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public SeekBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only keeps hasPendingBindings true until the first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object v1, int v2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the bits; with no value bound, no view changes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
