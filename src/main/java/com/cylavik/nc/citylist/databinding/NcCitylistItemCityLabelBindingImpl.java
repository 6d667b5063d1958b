/*
 * Shows the name of a bound CityModel.Label in a TextView. setLabel marks bit 0x1 and requests a
 * rebind, and executeBindings then copies the name into labelText, or null when no label is set.
 */
package com.cylavik.nc.citylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.core.network.model.city.CityModel;

public class NcCitylistItemCityLabelBindingImpl extends NcCitylistItemCityLabelBinding  {
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: both views are found by binding tag, the root in slot
        // 0 and labelText in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public NcCitylistItemCityLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcCitylistItemCityLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the label is a plain object. A later change to label.name
        // is not seen until setLabel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in mask 0x3, so the next pass sets the text even if no label was ever
                // given.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((CityModel.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable CityModel.Label Label) {
        // The label is stored before the bit is set, so the pass reads the new value. A null label
        // clears the text.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityModel.Label label = mLabel;
        String labelName = null;

        // 0x3 is label plus invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (label != null) {
                    labelName = label.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, so this always returns
        // false.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
