/*
 * Binds one FinancePlanBean.OptionsBean to a CheckedTextView: the title becomes the text and a
 * selectedStatus of 1 checks it. setOption sets bit 0x1 and requests a rebind. executeBindings
 * then snapshots and clears the flags under the lock and writes both properties together. No
 * observable slot is registered, so edits to the option's fields appear only after setOption or
 * invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

public class NcDetailCustomFinancePlanItemLayoutBindingImpl extends NcDetailCustomFinancePlanItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only bound view is the root itself, so nothing is looked up by id and the array has
        // one entry.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public NcDetailCustomFinancePlanItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcDetailCustomFinancePlanItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches the onFieldChange below that flags nothing.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.ctvOptionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 forces a pass even before any option is set. Both 0x1 and 0x2 fall under the 0x3
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.option. A wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((FinancePlanBean.OptionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable FinancePlanBean.OptionsBean Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    /**
     * This class registers no slot, so there is nothing to route and no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancePlanBean.OptionsBean option = mOption;
        String optionTitle = null;
        boolean optionSelected = false;

        // With a null option, the title stays null and the status stays 0, so the label is cleared
        // and unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                int optionSelectedStatus = 0;
                if (option != null) {
                    optionTitle = option.title;
                    optionSelectedStatus = option.selectedStatus;
                }
                // a status of 1 marks the option as selected
                if (optionSelectedStatus == 1) {
                    optionSelected = true;
                }
        }

        // Checked state and text always update together. Example: a selectedStatus of 2 leaves
        // optionSelected false and unchecks the label while its title is still shown.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctvOptionLabel.setChecked(optionSelected);
            TextViewBindingAdapter.setText(this.ctvOptionLabel, optionTitle);
        }
    }
}
