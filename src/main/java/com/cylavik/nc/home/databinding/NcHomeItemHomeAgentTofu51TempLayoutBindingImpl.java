/*
 * Binds a LinearLayout holding two copies of the tofu51 top layout and sets its bottom padding
 * from the expanded flag: nc_core_dimens_20 when true, nc_core_dimens_0 when false. The two
 * included bindings are observed as local fields 0 and 1, so a full change in either sets bit 0x1
 * or 0x2 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both children, so the children refresh and report together with this parent.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeItemHomeAgentTofu51TempLayoutBindingImpl extends NcHomeItemHomeAgentTofu51TempLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root at index 0 includes the same top layout twice, placed at
        // indices 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nc_home_item_home_agent_tofu51_top_layout", "nc_home_item_home_agent_tofu51_top_layout"},
            new int[] {1, 2},
            new int[] {R.layout.nc_home_item_home_agent_tofu51_top_layout,
                    R.layout.nc_home_item_home_agent_tofu51_top_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcHomeItemHomeAgentTofu51TempLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to create the two child bindings and place them in slots 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentTofu51TempLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes the two included bindings the observed fields, with ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding) bindings[1]
            , (com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies the 0xc mask in executeBindings, so the padding is recomputed on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        // The children keep dirty flags of their own, so each must be invalidated separately for a
        // full refresh.
        firstTopLayout.invalidateAll();
        secondTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child still has work, since the children are
        // bound from this binding's executeBindings.
        if (firstTopLayout.hasPendingBindings()) {
            return true;
        }
        if (secondTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // A null value throws NullPointerException when unboxed, and a value that is not a
            // Boolean throws ClassCastException.
            setExpanded(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass updates the padding. The children
            // are still bound as on every pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so that the included layouts observe with the parent's
        // lifecycle.
        firstTopLayout.setLifecycleOwner(lifecycleOwner);
        secondTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTopLayout((com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondTopLayout((com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTopLayout(com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding FirstTopLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks a child changed and returns true. Any other field
            // id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondTopLayout(com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding SecondTopLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        float bindingDimensionBoolean0AndroidxBindingDimensionNCCoreDimens20NCCoreDimens0 = 0;
        boolean expanded = mExpanded;

        // 0xc covers expanded (0x4) and invalidateAll (0x8). For example, setExpanded(true) leaves
        // 0x4, and 0x4 & 0xc = 0x4, so nc_core_dimens_20 is read and applied as the bottom
        // padding.
        if ((dirtyFlags & 0xcL) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                if (expanded) {
                    // getDimension returns the dimension in pixels as a float, and
                    // setPaddingBottom takes that float value.
                    bindingDimensionBoolean0AndroidxBindingDimensionNCCoreDimens20NCCoreDimens0 = mboundView0.getResources().getDimension(R.dimen.nc_core_dimens_20);
                }
                else {
                    bindingDimensionBoolean0AndroidxBindingDimensionNCCoreDimens20NCCoreDimens0 = mboundView0.getResources().getDimension(R.dimen.nc_core_dimens_0);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, bindingDimensionBoolean0AndroidxBindingDimensionNCCoreDimens20NCCoreDimens0);
        }
        // The children are bound on every pass, even when only the parent's own bits changed. Each
        // child's dirty bits decide what it actually updates.
        executeBindingsOn(firstTopLayout);
        executeBindingsOn(secondTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTopLayout
        flag 1 (0x2L): secondTopLayout
        flag 2 (0x4L): expanded
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): expanded is false
        flag 5 (0x20L): expanded is true
    flag mapping end*/
}
