/*
 * Binds a price tag made of one text view to an OptionItem. optionText becomes the text, and the
 * selected flag picks both the background drawable and the text colour. setOptionItem, called
 * directly or through setVariable with BR.item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings writes to the view only when either bit was pending.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemTagPriceBindingImpl extends NcListItemTagPriceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView priceView;

    public NcListItemTagPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has a single slot. Slot 0 holds the only tagged view, which receives every
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcListItemTagPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.priceView = (android.widget.TextView) bindings[0];
        this.priceView.setTag(null);
        setRootTag(root);
        // This call schedules the first executeBindings once priceView is assigned.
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
        // The id accepted is BR.item, and the value must be an OptionItem or the cast fails. Other
        // ids return false.
        if (BR.item == variableId) {
            setOptionItem((com.cylavik.nc.core.network.model.options.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionItem(com.cylavik.nc.core.network.model.options.OptionItem optionItem) {
        this.optionItem = optionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.item, matching the id that setVariable accepts.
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
            // The flags are copied and zeroed under the lock, so an option set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionItemName = null;
        boolean optionItemSelected = false;
        com.cylavik.nc.core.network.model.options.OptionItem optionItem = this.optionItem;

        int textColor = 0;
        int backgroundRes = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null option, the text stays null and selected stays false, so the normal
                // background and the subtitle colour apply.
                if (optionItem != null) {
                    optionItemName = optionItem.optionText;
                    optionItemSelected = optionItem.selected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionItemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: selected true gives nc_list_bg_price_tag_selected and
                // nc_core_color_ffff7414. Selected false gives nc_list_bg_price_tag_normal and
                // nc_core_color_subtitle.
                backgroundRes = optionItemSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal;
                backgroundDrawable = getDrawableFromResource(priceView, backgroundRes);
                textColor = optionItemSelected ? getColorFromResource(priceView, R.color.nc_core_color_ffff7414) : getColorFromResource(priceView, R.color.nc_core_color_subtitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceView, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, optionItemName);
            this.priceView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
