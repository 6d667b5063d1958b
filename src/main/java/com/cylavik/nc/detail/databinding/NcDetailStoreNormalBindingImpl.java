/*
 * Fills the plain store layout from a list item and a click listener. The list item's title,
 * distance, address and labels go to the text views and the label flow layout, and the listener
 * goes to the root layout. Setters mark bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * executeBindings clears the bits and updates only the groups whose mask matches. No field is
 * observed, so the setters and invalidateAll are the only triggers.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailStoreNormalBindingImpl extends NcDetailStoreNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The location icons are found by id into slots 5 and 6; slots 0 to 4 hold tagged views.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_location, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_location_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView addressText;

    public NcDetailStoreNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 4 for tagged views, 5 and 6 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailStoreNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[4]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.labelFlowLayout.setTag(null);
        // The address text at slot 3 is held only in this class, not in the abstract base, so it
        // cannot be reached through the base type.
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.itemLayout.setTag(null);
        this.distanceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is part of both masks, so the next pass updates everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((com.cylavik.nc.detail.network.model.ShopModel.ListBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.cylavik.nc.detail.network.model.ShopModel.ListBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: setClickListener alone gives dirtyFlags 0x2; 0x5 does not match, so texts and
     * labels stay as they are and only itemLayout's listener is replaced.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ShopModel.ListBean listItem = mListItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String listItemAddressDesc = null;
        java.lang.String listItemDistance = null;
        java.lang.String listItemStoreTitle = null;
        com.cylavik.nc.core.network.model.Label listItemGetLabel = null;

        if (((dirtyFlags & 0x5L) != 0)) {


                // With a null list item all four values stay null and the views are cleared.
                if (listItem != null) {
                    // read listItem.storeTitle
                    listItemStoreTitle = listItem.storeTitle;
                    // read listItem.distance
                    listItemDistance = listItem.distance;
                    // read listItem.addressDesc
                    listItemAddressDesc = listItem.addressDesc;
                    // read listItem.getLabel()
                    listItemGetLabel = listItem.getLabel();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.labelFlowLayout, listItemGetLabel, 10, (float)2.0f, (boolean)false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, listItemAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, listItemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listItemStoreTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // itemLayout is the root view, slot 0, so the listener covers the whole item.
            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
