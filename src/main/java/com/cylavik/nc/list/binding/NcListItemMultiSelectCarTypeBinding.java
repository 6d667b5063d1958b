/*
 * Binds one FilterValue to a selectable tag made of a background layout, a Fresco image and a text
 * view. setFilterValue stores the value, sets dirty bit 1 and queues a rebind, while invalidateAll
 * sets bit 2. Later, executeBindings takes and clears the flags under the lock; when either bit is
 * set it rewrites every view, choosing the text color and background from the value's selected
 * flag.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R;

public class NcListItemMultiSelectCarTypeBinding extends NcListItemMultiSelectBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;
    private final SimpleDraweeView image;
    /**
     * Bit 1 means filterValue changed and bit 2 means a full rebind, and both are tested with the
     * mask 3. The constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public NcListItemMultiSelectCarTypeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root layout,
        // 1 the price text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private NcListItemMultiSelectCarTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        image = (SimpleDraweeView) bindings[2];
        image.setTag(null);
        priceText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before a value arrives.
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
        notifyPropertyChanged(ListBR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and then zeroing the flags inside the lock means a setter call made during
            // binding queues another pass rather than being lost.
            mDirtyFlags = 0;
        }
        FilterValue filterValue = this.filterValue;
        String imageUrl = null;
        int priceTextPriceTextColor = 0;
        String brandName = null;
        Drawable rootLayoutAndroidDrawableRes = null;
        boolean itemSelected = false;

        // Example: after construction and one setFilterValue the flags are 2|1=3, and 3&3 is
        // non-zero, so all views update; a later pass with no new calls reads 0 and skips.
        if ((dirtyFlags & 3L) != 0) {
            // A null value leaves the URL and text null and selection false, so the unselected
            // resources are used.
            if (filterValue != null) {
                imageUrl = filterValue.image;
                itemSelected = filterValue.selected;
                brandName = filterValue.text;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            priceTextPriceTextColor = getColorFromResource(priceText, itemSelected ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ff666666);
            rootLayoutAndroidDrawableRes = getDrawableFromResource(rootLayout, itemSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal);
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableRes);
            FrescoBindingAdapter.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(priceText, brandName);
            priceText.setTextColor(priceTextPriceTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
