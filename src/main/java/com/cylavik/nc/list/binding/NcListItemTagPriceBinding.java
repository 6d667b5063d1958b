/*
 * Binds one SearchField to a single text tag whose view is also the layout root. setSearchField
 * stores the field, sets dirty bit 1, notifies ListBR.item and queues a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. When either
 * bit is set it writes the field's text and picks the tag's background and text color from its
 * selected flag.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.car.SearchField;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R;

public class NcListItemTagPriceBinding extends PriceTagItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    private final TextView priceTag;
    /**
     * Bit 1 marks a new searchField and bit 2 a full rebind, and the mask 3 tests both. The
     * initial -1 becomes 2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public NcListItemTagPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: index 0, the text tag, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    private NcListItemTagPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        priceTag = (TextView) bindings[0];
        priceTag.setTag(null);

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
    public void setSearchField(SearchField searchField) {
        this.searchField = searchField;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ListBR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter call during binding sets bit 1 afresh and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        SearchField searchField = this.searchField;
        String searchFieldPriceFieldText = null;
        boolean searchFieldPriceFieldSelected = false;
        Drawable priceTagAndroidDrawableRes = null;
        int priceTagTextColor = 0;

        // Example: a new tag given a selected field has flags 3, so it gets the selected drawable
        // and the first color. Given null instead, the text is cleared and the unselected
        // resources are used.
        if ((dirtyFlags & 3L) != 0) {
            if (searchField != null) {
                searchFieldPriceFieldText = searchField.text;
                searchFieldPriceFieldSelected = searchField.selected;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (searchFieldPriceFieldSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            priceTagAndroidDrawableRes = getDrawableFromResource(priceTag, searchFieldPriceFieldSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal);
            priceTagTextColor = getColorFromResource(priceTag, searchFieldPriceFieldSelected ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_subtitle);
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.setBackground(this.priceTag, priceTagAndroidDrawableRes);
            TextViewBindingAdapter.setText(this.priceTag, searchFieldPriceFieldText);
            priceTag.setTextColor(priceTagTextColor);
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
