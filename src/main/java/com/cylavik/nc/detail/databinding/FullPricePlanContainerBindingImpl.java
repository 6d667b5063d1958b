/*
 * Setters and the nested binding's change callback set bits in mDirtyFlags. executeBindings clears
 * those bits under the lock, pushes the click listener and plan list into the nested binding where
 * their bits are set, fills the header, and then runs the nested binding's own pending work in the
 * same pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;

/**
 * Shows planList.remark in the header and forwards planList and clickListener to the nested
 * FullPricePlanListBinding.
 */
public class FullPricePlanContainerBindingImpl extends FullPricePlanContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Three view slots; the included list layout occupies slot 2 and sits under the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"nc_detail_item_full_price_include"}, new int[] {2}, new int[] {com.cylavik.nc.detail.DetailResources.LayoutIds.nc_detail_item_full_price_include});
        sViewsWithIds = null;
    }

    private final LinearLayout mContainer;

    public FullPricePlanContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullPricePlanContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange matches as id 0 for the nested binding.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.detail.databinding.FullPricePlanListBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also rebinds the included list.
        planListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here.
        if (planListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlanList(com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean planList) {
        this.planList = planList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanListBinding((com.cylavik.nc.detail.databinding.FullPricePlanListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; any other field id from the nested binding is reported as not
     * handled.
     */
    private boolean onChangePlanListBinding(FullPricePlanListBinding PlanListBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
        com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean planList = this.planList;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String planListMremark = null;

        // Mask 0xa is the plan-list bit 0x2 or the full-refresh bit 0x8; a null plan list leaves
        // the header text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (planList != null) {
                    // read planList.remark
                    planListMremark = planList.remark;
                }
        }
        // Mask 0xc covers the click-listener bit 0x4 or a full refresh; the listener is forwarded
        // even when null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.planListBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The nested binding receives the same plan list object whose remark fills the header.
            this.planListBinding.setPlanList(planList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.header, planListMremark);
        }
        // Running the nested binding last lets it apply the values just forwarded within this
        // pass; no mask above tests bit 0x1.
        executeBindingsOn(planListBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planListBinding
        flag 1 (0x2L): planList
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
