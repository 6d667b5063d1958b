/*
 * Binds one FilterValue to a multi-select item with a title text view and a Fresco image inside a
 * root layout. setFilterValue stores the value, sets dirty bit 1 and queues a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock; when either
 * bit is set it sets the title's text, color and background from the value and loads its badge
 * image. The root layout is never changed after construction.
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

public class NcListItemMultiSelectNormalBinding extends NcListItemMultiSelectBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final SimpleDraweeView image;

    /**
     * Bit 1 marks a new filterValue and bit 2 a full rebind; the initial -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public NcListItemMultiSelectNormalBinding(DataBindingComponent bindingComponent, View root) {
        // The mapped array holds three views: 0 is the root layout, 1 the title text and 2 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private NcListItemMultiSelectNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        image = (SimpleDraweeView) bindings[2];
        image.setTag(null);

        setRootTag(root);
        // Forces a first pass so the views are filled even if setFilterValue is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ListBR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setter running during binding queue a fresh
            // pass.
            mDirtyFlags = 0;
        }
        FilterValue filterValue = this.filterValue;
        String imageUrl = null;
        String brandName = null;
        boolean itemSelected = false;
        int titleTextColorRes = 0;
        Drawable titleTextRes = null;

        // Example: a fresh binding given one value has flags 2|1=3; 3&3 is non-zero, so all four
        // view updates run.
        if ((dirtyFlags & 3) != 0) {
            if (filterValue != null) {
                // Unlike the car-type item, this reads badgeImage rather than image.
                imageUrl = filterValue.badgeImage;
                itemSelected = filterValue.selected;
                brandName = filterValue.text;
            }

            if ((dirtyFlags & 3) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            titleTextColorRes = getColorFromResource(titleText, itemSelected ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ff666666);
            // The drawable is resolved against the title view's context and, below, applied as
            // that view's background.
            titleTextRes = getDrawableFromResource(titleText, itemSelected ? R.drawable.nc_list_bg_price_tag_selected : R.drawable.nc_list_bg_price_tag_normal);
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleTextRes);
            TextViewBindingAdapter.setText(this.titleText, brandName);
            this.titleText.setTextColor(titleTextColorRes);
            FrescoBindingAdapter.loadImage(this.image, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
