/*
 * Maps the car all-config layout's views into NcDetailFragmentCarAllconfigBinding: a
 * RelativeLayout root at slot 0 and the RecyclerView at slot 1. With no variables and no observed
 * fields, the dirty flag only records whether a pass is owed, and executeBindings just clears it.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;

public class NcDetailFragmentCarAllconfigBindingImpl extends NcDetailFragmentCarAllconfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings receives null here.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public NcDetailFragmentCarAllconfigBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIds));
    }

    private NcDetailFragmentCarAllconfigBindingImpl(DataBindingComponent bindingComponent,
                                                    View root,
                                                    Object[] bindings) {
        // Zero local fields means nothing is registered, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is nothing finer to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, after which hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
