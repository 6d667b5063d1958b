/*
 * Implements the container binding. Its layout has a root LinearLayout that includes the main card
 * and an inner LinearLayout that includes two right-hand cards. The three child bindings are
 * tracked as local fields 0 to 2, and invalidation, pending-binding checks and the lifecycle owner
 * are passed on to each of them. Its own executeBindings only sets the root's bottom padding from
 * tempVisible, then runs each child's pending bindings in turn.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.TofuItem;

public class NcHomeItemHomeAgentTofu61TempLayoutBindingImpl extends NcHomeItemHomeAgentTofu61TempLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts for 5 slots. View 0 includes the main card layout into slot 2, and view
        // 1 includes the right-hand layout twice, into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"nc_home_item_home_agent_tofu61_layout"},
            new int[] {2},
            new int[] {R.layout.nc_home_item_home_agent_tofu61_layout});
        sIncludes.setIncludes(1, 
            new String[] {"nc_home_item_home_agent_tofu61_right_layout","nc_home_item_home_agent_tofu61_right_layout"},
            new int[] {3,4},
            new int[] {R.layout.nc_home_item_home_agent_tofu61_right_layout,R.layout.nc_home_item_home_agent_tofu61_right_layout});
        // No views are found by id; every slot comes from the root, the inner layout or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the main, first right and second right child. 0x10 is
     * tempVisible and 0x20 is a full invalidate. 0x40 and 0x80 are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NcHomeItemHomeAgentTofu61TempLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentTofu61TempLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves field ids 0 to 2 for the children. Slot 4 is passed as
        // firstRightBinding and slot 3 as secondRightBinding.
        super(bindingComponent, root, 3
            , (NcHomeItemHomeAgentTofu61LayoutBinding) bindings[2]
            , (NcHomeItemHomeAgentTofu61RightLayoutBinding) bindings[4]
            , (NcHomeItemHomeAgentTofu61RightLayoutBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call also invalidates the children, so all four bindings start with pending work.
        invalidateAll();
    }

    /**
     * 0x20 lies in the 0x30 mask, so the next pass recomputes the padding even if tempVisible was
     * never set. Its default of false selects nc_core_dimens_20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mainBinding.invalidateAll();
        secondRightBinding.invalidateAll();
        firstRightBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or any child has pending bindings. The
     * children are checked in the order main, second right, first right.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRightBinding.hasPendingBindings()) {
            return true;
        }
        if (firstRightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.tofuItem goes to setItem and BR.tempVisible to setTempVisible, and other ids return
     * false. The cast to boolean unboxes, so a null variable for BR.tempVisible throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tofuItem == variableId) {
            setItem((TofuItem) variable);
        }
        else if (BR.tempVisible == variableId) {
            setTempVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TofuItem Item) {
        this.item = Item;
    }
    @Override
    public void setTempVisible(boolean TempVisible) {
        this.tempVisible = TempVisible;
        synchronized(this) {
            // Bit 0x10 lies in the 0x30 mask, so the next pass recomputes the bottom padding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tempVisible);
        super.requestRebind();
    }

    /**
     * The children get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainBinding.setLifecycleOwner(lifecycleOwner);
        secondRightBinding.setLifecycleOwner(lifecycleOwner);
        firstRightBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids 0, 1 and 2 are the main, first right and second right children; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainBinding((NcHomeItemHomeAgentTofu61LayoutBinding) object, fieldId);
            case 1 :
                return onChangeFirstRightBinding((NcHomeItemHomeAgentTofu61RightLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondRightBinding((NcHomeItemHomeAgentTofu61RightLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBinding(NcHomeItemHomeAgentTofu61LayoutBinding MainBinding, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded, as bit 0x1. Any other field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRightBinding(NcHomeItemHomeAgentTofu61RightLayoutBinding FirstRightBinding, int fieldId) {
        // Follows the same rule as the main child, recorded as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRightBinding(NcHomeItemHomeAgentTofu61RightLayoutBinding SecondRightBinding, int fieldId) {
        // Follows the same rule, recorded as bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. Child bits 0x1 to 0x4 are cleared here
        // without further checks, because each child runs its own pending bindings below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tempVisible = this.tempVisible;
        float viewContextGetResourcesGetDimensionR0Dimen0 = 0;
        float viewContextGetResourcesGetDimensionR0Dimen20 = 0;
        android.content.res.Resources viewContextGetResources = null;

        // Example: setTempVisible(true) sets 0x10, so the padding is read from nc_core_dimens_0;
        // with false it is read from nc_core_dimens_20. Both paths store into the local that
        // setPaddingBottom uses.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(tempVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read tempVisible ? @dimen/nc_core_dimens_0 : @dimen/nc_core_dimens_20
            if (tempVisible) {
                    viewContextGetResourcesGetDimensionR0Dimen0 = mboundView0.getResources().getDimension(R.dimen.nc_core_dimens_0);
                    viewContextGetResourcesGetDimensionR0Dimen20 = viewContextGetResourcesGetDimensionR0Dimen0;
            }
            else {
                    viewContextGetResources = mboundView0.getResources();
                    viewContextGetResourcesGetDimensionR0Dimen20 = viewContextGetResources.getDimension(R.dimen.nc_core_dimens_20);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // getDimension returns the size in pixels as a float, and that float is passed to
            // setPaddingBottom.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewContextGetResourcesGetDimensionR0Dimen20);
        }
        // Runs each child's pending bindings after the padding is set, in the order main, second
        // right, first right.
        executeBindingsOn(mainBinding);
        executeBindingsOn(secondRightBinding);
        executeBindingsOn(firstRightBinding);
    }
}
