/*
 * Fills the store image layout from a list item, a title string and a click listener. Setters mark
 * bits 0x1, 0x2 and 0x4 in mDirtyFlags, and invalidateAll sets 0x8. executeBindings copies and
 * clears the bits, then, as the masks match, updates the picture, labels, address and store name,
 * the title text, or the container's click listener. The layout has no includes and no observed
 * fields, so rebinds come only from the setters or invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailStoreImgBindingImpl extends NcDetailStoreImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two location icons are found by id, into slots 6 and 7; slots 0 to 5 come from
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_location_arrow, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_location, 7);
    }

    public NcDetailStoreImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 for the tagged views and 6 and 7 for
        // the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailStoreImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the six tagged views.
        this.addressText.setTag(null);
        this.labelFlowLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.storeImage.setTag(null);
        this.storeNameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8, which is part of every mask in executeBindings, so the next pass sets all
        // views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        else if (BR.subtitle == variableId) {
            setTitle((java.lang.String) variable);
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
    /**
     * Notifies under BR.subtitle, the same id setVariable uses for this setter.
     */
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
     * Example: setTitle alone leaves dirtyFlags at 0x2, so only the 0xa mask matches; titleText
     * changes, while the image, labels and texts from the list item stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ShopModel.ListBean listItem = mListItem;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String listItemAddressDesc = null;
        java.lang.String listItemStoreTitle = null;
        java.lang.String listItemStoreImg = null;
        com.cylavik.nc.core.network.model.Label listItemGetLabel = null;

        if (((dirtyFlags & 0x9L) != 0)) {





                // A null list item leaves all four values null, which clears the texts and the
                // image and passes a null label.
                if (listItem != null) {
                    // read listItem.storeTitle
                    listItemStoreTitle = listItem.storeTitle;
                    // read listItem.addressDesc
                    listItemAddressDesc = listItem.addressDesc;
                    // read listItem.storeImg
                    listItemStoreImg = listItem.storeImg;
                    // read listItem.getLabel()
                    listItemGetLabel = listItem.getLabel();
                }
        }

        // Mask 0xc is the listener bit or a full invalidate; a null listener removes the
        // container's click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setLabels receives the list item's label together with the fixed arguments 10, 2.0f
            // and false.
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.labelFlowLayout, listItemGetLabel, 10, (float)2.0f, (boolean)false);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.storeImage, listItemStoreImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, listItemAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, listItemStoreTitle);
        }
        if (((dirtyFlags & 0xaL) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
