/*
 * Binds one CompareItemModel onto a list row: the state title and obtained flag drive stateText's
 * text and color, and the selected flag and select index drive selectView's background and text.
 * setItem stores the model, sets bit 0x1 under the lock and requests a rebind. executeBindings
 * snapshots and clears the flags and, when the item bit or the full-rebind bit 0x2 is set,
 * recomputes all four values and applies them together.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;

public class NcCarcompareItemCompareListBindingImpl extends NcCarcompareItemCompareListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcCarcompareItemCompareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout itemLayout, 1 selectView, 2 stateText; no view is
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemCompareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.selectView.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 alone and schedules the first pass, so the row is drawn even
        // before any item is set.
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
        // A caller binding by id must use BR.compareItem; any other id returns false.
        if (BR.compareItem == variableId) {
            setItem((com.cylavik.nc.carcompare.modules.list.model.CompareItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.cylavik.nc.carcompare.modules.list.model.CompareItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compareItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during the pass marks the row for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.carcompare.modules.list.model.CompareItemModel item = mItem;
        java.lang.String itemStateTitle = null;
        android.graphics.drawable.Drawable selectViewBackground = null;
        boolean itemIsSelected = false;
        int strItemIsObtainedItemWhiteColorColorGrayColor = 0;
        boolean itemIsObtained = false;
        java.lang.String itemGetSelectIndex = null;
        int selectViewContextItemIsSelectedRDrawableNcCarcompareBgSelectRDrawableNcCarcompareBgUnselect = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every read is skipped: strings stay null and both flags stay
                // false, so the row gets the nc_carcompare_bg_unselect background and the color
                // for the not-obtained case.
                if (item != null) {
                    // read item.getStateTitle()
                    itemStateTitle = item.getStateTitle();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.getSelectIndex()
                    itemGetSelectIndex = item.getSelectIndex();
                    // read item.isObtained()
                    itemIsObtained = item.isObtained();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 or 0x4 and 0x20 or 0x10 record in the local flag copy which side of the
                // selected and obtained conditions was taken.
                if (itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsObtained) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? R.drawable.nc_carcompare_bg_select : R.drawable.nc_carcompare_bg_unselect
                selectViewContextItemIsSelectedRDrawableNcCarcompareBgSelectRDrawableNcCarcompareBgUnselect = itemIsSelected ? R.drawable.nc_carcompare_bg_select : R.drawable.nc_carcompare_bg_unselect;
                // read item.isObtained() ? R.color.nc_core_color_ffcccccc : R.color.nc_core_color_ff333333
                strItemIsObtainedItemWhiteColorColorGrayColor = ((itemIsObtained) ? (getColorFromResource(stateText, R.color.nc_core_color_ffcccccc)) : (getColorFromResource(stateText, R.color.nc_core_color_ff333333)));
                // read the selection background drawable
                selectViewBackground = getDrawableFromResource(selectView, selectViewContextItemIsSelectedRDrawableNcCarcompareBgSelectRDrawableNcCarcompareBgUnselect);
        }
        // The color was resolved through stateText and the drawable through selectView above; e.g.
        // isSelected true and isObtained false give the nc_carcompare_bg_select background and the
        // color from nc_core_color_ff333333.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectView, selectViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectView, itemGetSelectIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, itemStateTitle);
            // setTextColor receives the resolved color int, not the resource id.
            this.stateText.setTextColor(strItemIsObtainedItemWhiteColorColorGrayColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected() ? R.drawable.nc_carcompare_bg_select : R.drawable.nc_carcompare_bg_unselect
        flag 3 (0x8L): item.isSelected() ? R.drawable.nc_carcompare_bg_select : R.drawable.nc_carcompare_bg_unselect
        flag 4 (0x10L): item.isObtained() ? R.color.nc_core_color_ffcccccc : R.color.nc_core_color_ff333333
        flag 5 (0x20L): item.isObtained() ? R.color.nc_core_color_ffcccccc : R.color.nc_core_color_ff333333
    flag mapping end*/
}
