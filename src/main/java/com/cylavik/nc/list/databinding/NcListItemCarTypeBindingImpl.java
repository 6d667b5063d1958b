/*
 * Shows one option as a price tag. Its image URL goes to a drawee view and its option text to
 * priceView, and its selected flag chooses both the root background drawable and the text color.
 * setItem marks bit 0x1 and requests a rebind; executeBindings takes and clears the bits under the
 * lock, rereads the whole item and writes all four view properties together. A null item binds as
 * unselected, with no text and no image URL.
 */
package com.cylavik.nc.list.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemCarTypeBindingImpl extends NcListItemCarTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind. Starting at -1 marks the binding
     * as pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final SimpleDraweeView mboundView2;

    public NcListItemCarTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the RelativeLayout root, 1 is the price text view, and 2 is the drawee view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListItemCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item bit, but 0x2 alone still passes the 0x3
                // tests below, so every view is rewritten.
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
        if (BR.item == variableId) {
            setItem((OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(OptionItem Item) {
        this.item = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionItem item = this.item;
        Drawable backgroundDrawable = null;
        String mboundView2ItemImageUrl = null;
        String priceViewItemOptionText = null;
        boolean conditionSelected = false;
        int textColor = 0;

        // A new item or a full rebind lands here. Fields are read only when item is non-null; with
        // a null item, the null text, null URL and false selected defaults stand.
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    // read item.optionText
                    priceViewItemOptionText = item.optionText;
                    // read item.imageUrl
                    mboundView2ItemImageUrl = item.imageUrl;
                    // read item.selected
                    conditionSelected = item.selected;
                }
            // mark which branch of the selected condition is bound
            if(conditionSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
                // read conditionSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal
                backgroundDrawable = getDrawableFromResource(mboundView0, conditionSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal);
                // read conditionSelected ? R.color.nc_core_select_color : R.color.nc_core_color_subtitle
                textColor = getColorFromResource(priceView, conditionSelected ? R.color.nc_core_select_color : R.color.nc_core_color_subtitle);
        }
        // For example, an item with selected true gets nc_list_bg_price_tag_selected and
        // nc_core_select_color. Selected false, or a null item, gets nc_list_bg_price_tag_normal
        // and nc_core_color_subtitle. The color is a resolved color int and is set directly on the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            // The URL may be null here; what the drawee shows then is decided by the core
            // SimpleDraweeViewBindingAdapter.
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView2, mboundView2ItemImageUrl);
            TextViewBindingAdapter.setText(this.priceView, priceViewItemOptionText);
            this.priceView.setTextColor(textColor);
        }
    }
}
