/*
 * Renders a SearchField as a filter row: it loads the icon from picUrl, shows the text as the
 * title, and uses the selected flag to pick the title colour and the arrow's visibility. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and computes every value from the item
 * first. It then writes all four view properties together if either bit was set.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.car.SearchField;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;

public class FilterItemBindingImpl extends FilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // Four views are collected: root layout at 0, icon at 1, title at 2 and arrow at 3, which
        // is the order the cast arguments below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                );
        // These calls clear the tags mapBindings used to find each view.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped; 0x2 still causes the full
                // update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(SearchField Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ListBR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so a setItem that lands during the
            // rest of this pass sets a fresh bit and schedules another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchField item = this.item;
        boolean itemTitleSelected = false;
        java.lang.String itemTitle = null;
        int titleViewTextColor = 0;
        java.lang.String itemIconUrl = null;
        int arrowViewVisibility = 0;

        // 0x3 matches both the item bit and the invalidate bit, and both cases recompute
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the defaults stand: null title, null icon URL, and selected false,
            // which yields the subtitle colour and a hidden arrow.
            if (item != null) {
                itemTitle = item.text;
                itemTitleSelected = item.selected;
                itemIconUrl = item.picUrl;
            }
            // The extra bits go only into the local copy and record which colour branch was taken;
            // the write below tests 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, selected true gives nc_list_filter_text_selected and a VISIBLE
                // arrow, while selected false gives nc_core_color_subtitle and GONE (no space
                // kept).
                titleViewTextColor = itemTitleSelected ? getColorFromResource(titleView, R2.color.nc_list_filter_text_selected) : getColorFromResource(titleView, R2.color.nc_core_color_subtitle);
            arrowViewVisibility = itemTitleSelected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The URL may be null here when the item is null; how the image view handles that is
            // left to FrescoBindingAdapter.
            FrescoBindingAdapter.loadImage(this.iconView, itemIconUrl);
            this.arrowView.setVisibility(arrowViewVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(titleViewTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
