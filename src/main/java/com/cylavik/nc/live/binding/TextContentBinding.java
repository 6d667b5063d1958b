/*
 * Finds a text row's root layout and its tv_content text view, and tracks only whether a binding
 * pass is pending. Construction marks the binding dirty, hasPendingBindings reports that state
 * under the lock, and executeBindings clears it. There are no bound values, so nothing is written
 * to the views.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.live.LiveResources;

public class TextContentBinding extends TextContentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LiveResources.id.tv_content, 1);
    }
    // views
    private final LinearLayout contentRoot;

    public TextContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root layout and 1 holds the tv_content view registered by id in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, so onFieldChange returns false for any
        // id.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.contentRoot = (LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit, so overwriting the flags with it is enough.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // fields
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
