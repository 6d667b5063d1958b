/*
 * Wires the brand popup layout to its two included bindings and has no variables of its own.
 * invalidateAll and hasPendingBindings forward to both includes. Change callbacks on local fields
 * 0 and 1 set bits 0x1 and 0x2, and executeBindings clears the bits, then runs the sidebar
 * include's bindings and then the reset header's.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.ContentStatusBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;

public class PopBrandBindingImpl extends PopBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bindings: the reset-view include at index 3 under the root at 0, the slidebar
        // include at index 2 under the frame at 1, and the list and sidebar widgets found by id as
        // 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"nc_list_layout_pop_reset_view"}, new int[]{3}, new int[]{R2.layout.nc_list_layout_pop_reset_view});
        sIncludes.setIncludes(1, new String[]{"nc_core_dialog_slidebar_layout"}, new int[]{2}, new int[]{com.cylavik.nc.core.R.layout.nc_core_dialog_slidebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.list, 4);
        sViewsWithIds.put(R2.id.sidebar, 5);
    }

    private final RelativeLayout popRoot;
    private final FrameLayout sideBarFrame;
    // dirty flag
    private long mDirtyFlags = -1;

    public PopBrandBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // The private constructor's casts depend on this index layout: 3 reset header, 4 list, 2
        // status include, 5 sidebar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two nested bindings that the change callbacks track.
        super(bindingComponent, root, 2
                , (ListHeaderBinding) bindings[3]
                , (StickyListHeadersListView) bindings[4]
                , (ContentStatusBinding) bindings[2]
                , (SideBar) bindings[5]
                );
        this.popRoot = (RelativeLayout) bindings[0];
        this.popRoot.setTag(null);
        this.sideBarFrame = (FrameLayout) bindings[1];
        this.sideBarFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; the nested bindings are invalidated as well so that
                // all of them redraw together.
                mDirtyFlags = 0x4L;
        }
        sideBarBinding.invalidateAll();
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
        // Returns true while either include still has work.
        if (sideBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.resetViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the sidebar status include and 1 the reset header; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSideBarBinding((ContentStatusBinding) object, fieldId);
            case 1 :
                return onChangeResetBinding((ListHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSideBarBinding(ContentStatusBinding sideBarBinding, int fieldId) {
        // Only the catch-all field id counts as a change.
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeResetBinding(ListHeaderBinding resetBinding, int fieldId) {
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        // Both includes are executed on every pass whatever bits were set; each include decides
        // for itself whether it has work.
        executeBindingsOn(sideBarBinding);
        executeBindingsOn(this.resetViewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): sidebar
        flag 1 (0x2L): resetBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
