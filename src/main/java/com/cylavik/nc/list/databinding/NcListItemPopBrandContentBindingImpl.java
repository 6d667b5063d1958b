/*
 * Binds a brand row to a ConditionItem. The image URL goes to the brand drawee view and the text
 * goes to the brand name. The checked flag picks the name colour and which of two drawables a
 * separate ImageView icon shows. setConditionItem, called directly or through setVariable with
 * BR.conditionItem, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings applies values only when one of those bits was pending.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemPopBrandContentBindingImpl extends NcListItemPopBrandContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView brandIcon;

    public NcListItemPopBrandContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 is the icon ImageView, 2 is
        // the brand image and 3 is the brand name. Slots 2 and 3 become the superclass's public
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcListItemPopBrandContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // brandImage can be used here because the superclass constructor has already assigned it.
        this.brandImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandIcon = (android.widget.ImageView) bindings[1];
        this.brandIcon.setTag(null);
        this.brandName.setTag(null);
        setRootTag(root);
        // This call comes after all views are assigned, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.conditionItem is accepted. Other ids return false, and a value that is not a
        // ConditionItem fails the cast.
        if (BR.conditionItem == variableId) {
            setConditionItem((com.cylavik.nc.core.options.model.ConditionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConditionItem(com.cylavik.nc.core.options.model.ConditionItem conditionItem) {
        this.conditionItem = conditionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conditionItem);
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
            // The flags are copied and zeroed under the lock, so a setter that runs mid-pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionItemName = null;
        java.lang.String conditionItemIconUrl = null;
        com.cylavik.nc.core.options.model.ConditionItem conditionItem = this.conditionItem;
        boolean conditionItemSelected = false;

        int textColor = 0;
        int iconRes = 0;
        android.graphics.drawable.Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the text and URL stay null and the flag stays false, so the
                // normal icon and the subtitle colour are shown.
                if (conditionItem != null) {
                    conditionItemSelected = conditionItem.checked;
                    conditionItemName = conditionItem.text;
                    conditionItemIconUrl = conditionItem.image;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(conditionItemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: checked true gives nc_list_filter_text_selected and
                // nc_list_ic_pop_brand_selected. Checked false gives nc_core_color_subtitle and
                // nc_list_ic_pop_brand_normal.
                textColor = conditionItemSelected ? getColorFromResource(brandName, R.color.nc_list_filter_text_selected) : getColorFromResource(brandName, R.color.nc_core_color_subtitle);
                iconRes = conditionItemSelected ? R.drawable.nc_list_ic_pop_brand_selected : R.drawable.nc_list_ic_pop_brand_normal;
                iconDrawable = getDrawableFromResource(brandIcon, iconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.brandImage, conditionItemIconUrl);
            // The state drawable goes to the plain ImageView, while the URL image goes to the
            // separate drawee view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.brandIcon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, conditionItemName);
            this.brandName.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
