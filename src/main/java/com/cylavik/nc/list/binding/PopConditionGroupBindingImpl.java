/*
 * Wires the condition-group popup to its included reset header. invalidateAll and
 * hasPendingBindings cascade into that include, a change reported for local field 0 sets bit 0x1,
 * and executeBindings clears the bits and runs the header's bindings. The layout declares no
 * variables of its own.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;

public class PopConditionGroupBindingImpl extends PopConditionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bindings: the reset-view include at index 2 inside the frame at index 1, and the
        // recycler found by id as index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"nc_list_layout_pop_reset_view"}, new int[]{2}, new int[]{R2.layout.nc_list_layout_pop_reset_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.recycler_view, 3);
    }

    private final FrameLayout containerLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public PopConditionGroupBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopConditionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the header include.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (ListHeaderBinding) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the include is invalidated too so that both redraw.
                mDirtyFlags = 0x2L;
        }
        this.resetViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also keeps this binding pending.
        if (this.resetViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is known here; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResetBinding((ListHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResetBinding(ListHeaderBinding resetBinding, int fieldId) {
        // Only the catch-all field id marks the header dirty.
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.resetViewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): resetBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
