/*
 * Binds one multi-select list cell to a ConditionItem. The image URL goes to a drawee view and the
 * text goes to the text view. The checked flag picks the text colour and the root layout's
 * background. Setting the item marks dirty bit 0x1 and invalidateAll marks bit 0x2, and both
 * request a rebind. executeBindings later clears the bits under the lock and updates the views
 * only if either bit was set.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemMultiSelectCarTypeBindingImpl extends NcListItemMultiSelectCarTypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView imageView;

    public NcListItemMultiSelectCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the layout's tagged views. Slot 0 is the root
        // layout, slot 1 is the text view handed to the superclass, and slot 2 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListItemMultiSelectCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because it schedules the first
        // executeBindings, which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed in: bit 0x2 alone passes the 0x3 test
                // in executeBindings, so a pending 0x1 adds nothing.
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
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // value that is not a ConditionItem fails the cast.
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.core.options.model.ConditionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.cylavik.nc.core.options.model.ConditionItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks that the item changed. The lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        java.lang.String itemName = null;
        com.cylavik.nc.core.options.model.ConditionItem item = this.item;
        boolean itemSelected = false;

        int textColor = 0;
        int backgroundRes = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the URL and name stay null and the flag stays false, so the
                // unselected colour and background are applied.
                if (item != null) {
                    itemIconUrl = item.image;
                    itemSelected = item.checked;
                    itemName = item.text;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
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
                textColor = itemSelected ? getColorFromResource(textView, R.color.nc_core_color_ffff7414) : getColorFromResource(textView, R.color.nc_core_color_ff666666);
                backgroundRes = itemSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal;
                // The drawable is resolved through rootLayout, which is also the view it is set on
                // below.
                backgroundDrawable = getDrawableFromResource(rootLayout, backgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, itemIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
            this.textView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
