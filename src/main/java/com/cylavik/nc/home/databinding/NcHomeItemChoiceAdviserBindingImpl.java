/*
 * Binds a SaleItemModel to an adviser card showing avatar and tag images, a name, a response rate
 * and a guide count rendered as HTML. Only two bits exist: 0x1 for the item and 0x2 for full
 * refresh. The item fields refresh on either bit, while the avatar corner radius is set only on
 * full refresh. Three further views, the slogan list and the WeChat and call-phone texts, are
 * located by id rather than by binding tag. They are handed to the superclass and never written
 * here.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeItemChoiceAdviserBindingImpl extends NcHomeItemChoiceAdviserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6, 7 and 8, so mapBindings places those views after the bound
     * ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_slogan, 6);
        sViewsWithIds.put(R.id.tv_to_wechat, 7);
        sViewsWithIds.put(R.id.tv_call_phone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NcHomeItemChoiceAdviserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: root 0, bound views 1 to 5, and id-located views 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcHomeItemChoiceAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the superclass constructor parameters, since each
        // index is paired with the view field at that position.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views in slots 0 to 5 have their tags cleared; slots 6 to 8 are found by id
        // instead.
        this.avatarImage.setTag(null);
        this.tagImage.setTag(null);
        this.nameText.setTag(null);
        this.guideCountText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.responseRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is part of mask 0x3, so one invalidation rebinds the item
                // fields and also sets the corner radius.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel item = mItem;
        java.lang.String itemResponseRate = null;
        java.lang.String itemSalerIconUrl = null;
        java.lang.String itemSalerName = null;
        java.lang.String itemGuideCount = null;
        java.lang.String itemSalerTagUrl = null;

        // A null item leaves all five strings null, so both images and all three texts are given
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.responseRate
                    itemResponseRate = item.responseRate;
                    // read item.salerIconUrl
                    itemSalerIconUrl = item.salerIconUrl;
                    // read item.salerName
                    itemSalerName = item.salerName;
                    // read item.guideCount
                    itemGuideCount = item.guideCount;
                    // read item.salerTagUrl
                    itemSalerTagUrl = item.salerTagUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.avatarImage, itemSalerIconUrl);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.tagImage, itemSalerTagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseRateText, itemResponseRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemSalerName);
            // The guide count goes through the HTML setter instead of plain setText, so markup in
            // the string is rendered rather than shown as text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.guideCountText, itemGuideCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The radius is computed from 37.0F by DisplayUtil.dpToPx only on full refresh,
            // because it does not depend on the item.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.avatarImage, com.cylavik.nc.core.util.DisplayUtil.dpToPx(37.0F));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
