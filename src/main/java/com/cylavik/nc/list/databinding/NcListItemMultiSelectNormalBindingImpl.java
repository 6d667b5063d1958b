/*
 * Binds a multi-select list cell to a ConditionItem kept in the superclass. The item's text and
 * image URL go to a text view and a drawee image view. The checked flag picks the text colour and
 * a background drawable, and that background is set on the text view. setConditionItem, called
 * directly or through setVariable with BR.item, stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and
 * writes to the views only when either bit was set.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemMultiSelectNormalBindingImpl extends NcListItemMultiSelectNormalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This view is held privately here because the abstract parent declares no view fields.
     */
    private final android.widget.TextView textView;
    private final com.facebook.drawee.view.SimpleDraweeView imageView;

    public NcListItemMultiSelectNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots with the tagged views: 0 is the root layout, 1 is the text
        // view and 2 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListItemMultiSelectNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // This call comes last, because it schedules the first executeBindings, which uses every
        // view assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so overwriting loses no
                // needed state.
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
        // The id accepted is BR.item, not a conditionItem id, so callers of setVariable must use
        // item. Any other id returns false.
        if (BR.item == variableId) {
            setConditionItem((com.cylavik.nc.core.options.model.ConditionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionItem(com.cylavik.nc.core.options.model.ConditionItem conditionItem) {
        this.conditionItem = conditionItem;
        synchronized(this) {
            // Bit 0x1 marks the item changed. The lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and zeroed under the lock, so a change made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionItemImageUrl = null;
        java.lang.String conditionItemName = null;
        com.cylavik.nc.core.options.model.ConditionItem conditionItem = this.conditionItem;
        boolean conditionItemSelected = false;

        int textColor = 0;
        int backgroundRes = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the URL and name stay null and the flag stays false, so the
                // unselected colour and the normal background are used.
                if (conditionItem != null) {
                    conditionItemImageUrl = conditionItem.image;
                    conditionItemSelected = conditionItem.checked;
                    conditionItemName = conditionItem.text;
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

                // Example: checked true gives nc_core_color_ffff7414 and
                // nc_list_bg_price_tag_selected. Checked false gives nc_core_color_ff666666 and
                // nc_list_bg_price_tag_normal.
                textColor = conditionItemSelected ? getColorFromResource(textView, R.color.nc_core_color_ffff7414) : getColorFromResource(textView, R.color.nc_core_color_ff666666);
                backgroundRes = conditionItemSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal;
                // The drawable is resolved through textView and applied to textView below, not to
                // rootLayout.
                backgroundDrawable = getDrawableFromResource(textView, backgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, conditionItemName);
            this.textView.setTextColor(textColor);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, conditionItemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
