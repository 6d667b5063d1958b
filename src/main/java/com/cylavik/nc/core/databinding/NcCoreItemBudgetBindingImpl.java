/*
 * Binds one budget option into a single TextView that is also the root: the budget's amount as
 * text, the click listener, and a selected state that switches between two background drawables
 * and two text colors. Each setter sets one dirty bit (budget 0x1, clickListener 0x2, selected
 * 0x4) under the lock and requests a rebind. executeBindings takes and clears the bits and touches
 * only the properties whose mask contains a set bit. Bit 0x8 from invalidateAll is in every mask,
 * so a full invalidation refreshes text, colors, background and listener.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

public class NcCoreItemBudgetBindingImpl extends NcCoreItemBudgetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcCoreItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root view is the bound TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcCoreItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.budgetView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8; the masks 0x9, 0xc and 0xa all contain it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to return false; for BR.selected the cast unboxes, so a null
        // value throws NullPointerException.
        if (BR.budget == variableId) {
            setBudget((com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel.Budget) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBudget(OpenPlatformModel.Budget Budget) {
        this.budget = Budget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.budget);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step so a setter racing with this pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel.Budget budget = this.budget;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean selected = this.selected;
        java.lang.String budgetSelectedBudgetAmount = null;
        int android0xfffb7414Color = 0;
        android.graphics.drawable.Drawable budgetViewAndroidDrawableNcCoreBgBudgetNormalMBoundView0AndroidDrawableNcCoreBgBudgetNormal = null;

        // Text depends on budget only; a null budget leaves the amount null for setText.
        if ((dirtyFlags & 0x9L) != 0) {

                if (budget != null) {
                    // read budget.budgetAmount
                    budgetSelectedBudgetAmount = budget.budgetAmount;
                }
        }
        // Background and text color are derived together from selected: true gives
        // nc_core_bg_budget_selected with nc_core_color_fffb7414, false gives
        // nc_core_bg_budget_normal with nc_core_color_ff666666.
        if ((dirtyFlags & 0xcL) != 0) {

                // The bit pairs 0x10–0x80 record which branch was taken; no later check in this
                // method reads them.
                if((dirtyFlags & 0xcL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read selected ? R.drawable.nc_core_bg_budget_selected : R.drawable.nc_core_bg_budget_normal
                budgetViewAndroidDrawableNcCoreBgBudgetNormalMBoundView0AndroidDrawableNcCoreBgBudgetNormal = selected ? getDrawableFromResource(budgetView, R.drawable.nc_core_bg_budget_selected) : getDrawableFromResource(budgetView, R.drawable.nc_core_bg_budget_normal);
                // read selected ? R.color.nc_core_color_fffb7414 : R.color.nc_core_color_ff666666
                android0xfffb7414Color = getColorFromResource(budgetView, selected ? R.color.nc_core_color_fffb7414 : R.color.nc_core_color_ff666666);
        }
        // Color and background are applied together on a selected change or full invalidation, so
        // they never disagree.
        if ((dirtyFlags & 0xcL) != 0) {

            this.budgetView.setTextColor(android0xfffb7414Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.budgetView, budgetViewAndroidDrawableNcCoreBgBudgetNormalMBoundView0AndroidDrawableNcCoreBgBudgetNormal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budgetView, budgetSelectedBudgetAmount);
        }
        // Mask 0xa: a clickListener change or full invalidation replaces the listener, and a null
        // value is passed through as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.budgetView.setOnClickListener(clickListener);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): budget
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): selected
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !selected
        flag 5 (0x20L): selected
        flag 6 (0x40L): !selected
        flag 7 (0x80L): selected
    flag mapping end*/
}
