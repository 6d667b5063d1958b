/*
 * Joins the brand pop-up's two included layouts under one binding that has no bound values of its
 * own. invalidateAll, hasPendingBindings and setLifecycleOwner forward to both child bindings.
 * executeBindings clears this binding's flags and then runs the children's pending bindings, so a
 * parent rebind refreshes the slide bar and the reset bar. A child change reported through
 * onFieldChange sets that child's bit and triggers such a pass.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.databinding.NcCoreDialogSlidebarLayoutBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListPopBrandBindingImpl extends NcListPopBrandBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six view slots: slot 0 is the root RelativeLayout, which includes the reset bar as slot
        // 3; slot 1 is the FrameLayout, which includes the slide-bar layout as slot 2; the list
        // and side bar found by id take slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"nc_list_layout_pop_reset_view"},
            new int[] {3},
            new int[] {R.layout.nc_list_layout_pop_reset_view});
        sIncludes.setIncludes(1, 
            new String[] {"nc_core_dialog_slidebar_layout"},
            new int[] {2},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_dialog_slidebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.sidebar, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Bit map: 0x1 slide-bar child changed, 0x2 reset-bar child changed, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcListPopBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcListPopBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one per child binding, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (NcListLayoutPopResetViewBinding) bindings[3]
            , (StickyListHeadersListView) bindings[4]
            , (NcCoreDialogSlidebarLayoutBinding) bindings[2]
            , (SideBar) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since nothing bound here would otherwise make them rebind.
        slideBarLayout.invalidateAll();
        resetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding's executeBindings is what runs
        // it.
        if (slideBarLayout.hasPendingBindings()) {
            return true;
        }
        if (resetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner so lifecycle-aware observation inside them
        // follows this pop-up.
        slideBarLayout.setLifecycleOwner(lifecycleOwner);
        resetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlideBarLayout((NcCoreDialogSlidebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeResetView((NcListLayoutPopResetViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideBarLayout(NcCoreDialogSlidebarLayoutBinding slideBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetView(NcListLayoutPopResetViewBinding resetView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // The snapshot is only cleared, not tested: every pass runs both children, the slide bar
        // first.
        executeBindingsOn(slideBarLayout);
        executeBindingsOn(resetView);
    }
}
