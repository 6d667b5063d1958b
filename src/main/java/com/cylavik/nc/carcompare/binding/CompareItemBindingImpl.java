/*
 * Shows one CompareItemModel as a row. The title view gets the select index, and its background
 * depends on whether the item is selected. The value view gets the state title, and its text
 * colour depends on whether the item is obtained. setItem sets bit 0x1 and requests a rebind. When
 * the item changed or a full invalidate is pending, executeBindings reads all four model values
 * and refreshes both views together.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;

public class CompareItemBindingImpl extends CompareItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is a new item and 0x2 a full invalidate. Bits 0x4 to 0x20 only record branch choices
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CompareItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the title view and 2 the value view. No views are
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CompareItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setItem(CompareItemModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareItemModel item = this.item;
        boolean itemObtained = false;
        java.lang.String itemStateTitle = null;
        java.lang.String itemSelectIndex = null;
        boolean itemSelected = false;
        int valueViewTextColor = 0;
        Drawable titleViewBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves obtained and selected false and both strings null, which gives
            // the unselected background, the ff333333 colour and null texts.
            if (item != null) {
                // read item.isObtained()
                itemObtained = item.isObtained();
                // read item.getStateTitle()
                itemStateTitle = item.getStateTitle();
                // read item.getSelectIndex()
                itemSelectIndex = item.getSelectIndex();
                // read item.isSelected()
                itemSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemObtained ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemSelected ? 0x8L : 0x4L;
            }
            // obtained items are shown greyed out
            valueViewTextColor = getColorFromResource(this.valueView, itemObtained
                    ? CarCompareIds.ColorRes.nc_core_color_ffcccccc
                    : CarCompareIds.ColorRes.nc_core_color_ff333333);
            // The drawable is resolved through the title view on each pass. For example, selected
            // true picks nc_carcompare_bg_select, while obtained true with selected false gives
            // the ffcccccc colour and the unselect background.
            titleViewBackground = getDrawableFromResource(this.titleView, itemSelected
                    ? CarCompareIds.DrawableRes.nc_carcompare_bg_select
                    : CarCompareIds.DrawableRes.nc_carcompare_bg_unselect);
        }
        // All four view properties are applied in one block from the same read of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSelectIndex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemStateTitle);
            this.valueView.setTextColor(valueViewTextColor);
        }
    }
    /**
     * No observable fields are tracked, so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
