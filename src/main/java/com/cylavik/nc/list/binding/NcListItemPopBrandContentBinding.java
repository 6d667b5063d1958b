/*
 * Binds one FilterValue to a brand row with a selection icon, a Fresco logo and a title.
 * setFilterValue stores the value, sets dirty bit 1, notifies ListBR.brandItem and queues a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock. When either bit is set it loads the logo, sets the title text, and picks the title color
 * and icon drawable from the selected flag.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R;

public class NcListItemPopBrandContentBinding extends BrandContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final ImageView selectedIcon;
    /**
     * Bit 1 marks a new value and bit 2 a full rebind, both tested with the mask 3. The field
     * starts at -1 and becomes 2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public NcListItemPopBrandContentBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the root layout, 1 the selection icon, 2 the logo and 3 the
        // title. The logo and title go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private NcListItemPopBrandContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        image.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        selectedIcon = (ImageView) bindings[1];
        selectedIcon.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilterValue(FilterValue filterValue) {
        this.filterValue = filterValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ListBR.brandItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a concurrent setter from being
            // dropped: its bit lands in the cleared field and triggers another pass.
            mDirtyFlags = 0;
        }
        FilterValue filterValue = this.filterValue;
        boolean secondLevelItemSelected = false;
        // This local shadows the selectedIcon field; the field is reached through this below.
        Drawable selectedIcon = null;
        String brandImage = null;
        String brandName = null;
        int titleTextTextColor = 0;

        // Example: when a new row is given a value whose selected is true, flags 2|1=3 pass the
        // mask. The title then gets the selected color and the icon gets the selected drawable.
        if ((dirtyFlags & 3L) != 0) {
            // A null value keeps the unselected color and icon and clears the title and logo URL.
            if (filterValue != null) {
                secondLevelItemSelected = filterValue.selected;
                brandName = filterValue.text;
                brandImage = filterValue.image;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (secondLevelItemSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            titleTextTextColor = getColorFromResource(titleText, secondLevelItemSelected ? R.color.nc_list_filter_text_selected : R.color.nc_core_color_subtitle);
            selectedIcon = getDrawableFromResource(this.selectedIcon, secondLevelItemSelected ? R.drawable.nc_list_ic_pop_brand_selected : R.drawable.nc_list_ic_pop_brand_normal);
        }
        if ((dirtyFlags & 3L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, brandImage);
            ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedIcon);
            TextViewBindingAdapter.setText(titleText, brandName);
            titleText.setTextColor(titleTextTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
