/*
 * Fills a new-energy label row from one NewEnergyLabelBean: its icon, title, unit and value.
 * setNewEnergyLabel stores the bean, sets bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the pending bits; when bit 0x1 or the full-refresh bit 0x2 is set, it reads the four bean
 * fields and applies all five view updates together. A null bean leaves every field null, so the
 * texts are cleared and the icon is hidden.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailNewEnergyItemBindingImpl extends NcDetailNewEnergyItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView iconView;
    private final android.widget.TextView titleView;

    public NcDetailNewEnergyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 is the value, 2 is the unit, 3 is the icon and 4
        // is the title. Value and unit go to the parent's public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailNewEnergyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        // unitView and valueView were assigned by the parent constructor, so their tags can only
        // be cleared after super returns.
        this.unitView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Without this first invalidation, the row would stay blank until a label was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by mask 0x3 in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.newEnergyLabel == variableId) {
            setNewEnergyLabel((com.cylavik.nc.detail.network.model.HeaderTextModel.NewEnergyLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewEnergyLabel(com.cylavik.nc.detail.network.model.HeaderTextModel.NewEnergyLabelBean NewEnergyLabel) {
        this.mNewEnergyLabel = NewEnergyLabel;
        synchronized(this) {
            // Any change of bean refreshes all four fields, since each one is read from the same
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newEnergyLabel);
        super.requestRebind();
    }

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
        // localize variables for thread safety
        com.cylavik.nc.detail.network.model.HeaderTextModel.NewEnergyLabelBean newEnergyLabel = mNewEnergyLabel;
        java.lang.String newEnergyLabelUnit = null;
        java.lang.String newEnergyLabelTitle = null;
        java.lang.String newEnergyLabelIcon = null;
        boolean newEnergyLabelIconIsEmpty = false;
        int iconVisibility = 0;
        java.lang.String newEnergyLabelValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (newEnergyLabel != null) {
                // read newEnergyLabel.unit
                newEnergyLabelUnit = newEnergyLabel.unit;
                // read newEnergyLabel.title
                newEnergyLabelTitle = newEnergyLabel.title;
                // read newEnergyLabel.icon
                newEnergyLabelIcon = newEnergyLabel.icon;
                // read newEnergyLabel.value
                newEnergyLabelValue = newEnergyLabel.value;
            }


                // Only the icon URL decides visibility. For example, an icon of "" or null gives
                // GONE, and any non-empty text gives VISIBLE.
                newEnergyLabelIconIsEmpty = android.text.TextUtils.isEmpty(newEnergyLabelIcon);
            if ((dirtyFlags & 0x3L) != 0) {
                if(newEnergyLabelIconIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                iconVisibility = ((newEnergyLabelIconIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set first, and setImageUri is still called when the icon is null or
            // empty.
            this.iconView.setVisibility(iconVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, newEnergyLabelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newEnergyLabelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, newEnergyLabelUnit);
            // The value, unit and title texts are cleared when the bean is null, because they stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, newEnergyLabelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
