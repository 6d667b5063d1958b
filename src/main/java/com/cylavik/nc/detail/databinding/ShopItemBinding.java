/*
 * Binds one shop row from a ShopModel.ListBean, including an included no-shop layout held as a
 * nested BaseBinding2. setShopItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings reads every item field in one pass. It then updates the select icon, store
 * image, address, distance, parent name and store title, and the visibility of the divider, the
 * parent name and the no-shop layout. invalidateAll, hasPendingBindings and executeBindings each
 * also act on the nested binding, so it refreshes and reports pending work together with the row.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.ShopModel;

public class ShopItemBinding extends ShopItemBindingBase {

    /**
     * Sized to the ten binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root (slot 0). Layout nc_detail_layout_no_shop is bound into
        // slot 8 as a nested binding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"nc_detail_layout_no_shop"}
                , new int[]{8}
                , new int[]{R.layout.nc_detail_layout_no_shop});
        // rl_content has an id but no bound value, and is placed in slot 9.
        sViewsWithIds.put(R.id.rl_content, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nested binding from the include. Its root view's visibility follows showEmptyView.
     */
    @NonNull
    private final BaseBinding2 noShopLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView distanceText;
    // 0x1 shop item, 0x2 full rebind; higher bits mark the branches of the conditional expressions
    private long mDirtyFlags = -1;

    public ShopItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 are the root, views and include, 8 is the nested binding, 9 is
        // rl_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull Object[] bindings) {
        // Slot order for the base class: 7 selectIcon, 3 storeImage, 9 contentLayout, 1 divider, 2
        // parentNameText, 4 storeTitleText.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7]
                , (SimpleDraweeView) bindings[3]
                , (RelativeLayout) bindings[9]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.selectIcon.setTag(null);
        this.storeImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 holds a binding object, not a view. setContainedBinding registers it as a child
        // of this binding.
        this.noShopLayout = (BaseBinding2) bindings[8];
        setContainedBinding(this.noShopLayout);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.divider.setTag(null);
        this.parentNameText.setTag(null);
        this.storeTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so it does its own full rebind alongside this
        // row.
        noShopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still due in the nested binding also counts as pending for this row.
        if (noShopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShopItem(@Nullable ShopModel.ListBean shopItem) {
        // Stored before bit 0x1 is set. Observers are notified under the BR.model id.
        this.shopItem = shopItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopModel.ListBean shopItemJava = shopItem;
        Drawable shopItemIsSelectedR1DrawableNcDetailFinanceDetailSelectedIconNcDetailFinanceDetailNormalIcon = null;
        java.lang.String shopItemAddressDesc;
        java.lang.String shopItemDistance;
        java.lang.String shopItemStoreImg;
        java.lang.String shopItemParentName;
        int shopItemShowEmptyViewViewVISIBLEViewGONE;
        java.lang.String shopItemStoreTitle;
        int shopItemParentNameJavaLangObjectNullViewGONEViewVISIBLE;
        // Runs when the item changed or on a full rebind. With a null item every string is null
        // and both flags are false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean shopItemIsSelected;
            boolean shopItemShowEmptyView;
            if (shopItemJava != null) {
                shopItemIsSelected = shopItemJava.isSelected;
                shopItemAddressDesc = shopItemJava.addressDesc;
                shopItemDistance = shopItemJava.distance;
                shopItemShowEmptyView = shopItemJava.showEmptyView;
                shopItemStoreImg = shopItemJava.storeImg;
                shopItemParentName = shopItemJava.parentName;
                shopItemStoreTitle = shopItemJava.storeTitle;
            } else {
                shopItemStoreTitle = null;
                shopItemParentName = null;
                shopItemAddressDesc = null;
                shopItemDistance = null;
                shopItemStoreImg = null;
                shopItemIsSelected = false;
                shopItemShowEmptyView = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shopItemIsSelected ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shopItemShowEmptyView ? 0x20L : 0x10L;
            }

            // val shopItem.isSelected ? R.drawable.nc_detail_finance_detail_selected_icon : R.drawable.nc_detail_finance_detail_normal_icon
            shopItemIsSelectedR1DrawableNcDetailFinanceDetailSelectedIconNcDetailFinanceDetailNormalIcon = getDrawableFromResource(selectIcon, shopItemIsSelected ? R.drawable.nc_detail_finance_detail_selected_icon : R.drawable.nc_detail_finance_detail_normal_icon);
            // val shopItem.showEmptyView ? View.VISIBLE : View.GONE
            shopItemShowEmptyViewViewVISIBLEViewGONE = (shopItemShowEmptyView) ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(shopItem.parentName)
            boolean shopItemParentNameJavaLangObjectNull = TextUtils.isEmpty(shopItemParentName);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shopItemParentNameJavaLangObjectNull ? 0x80L : 0x40L;
            }
            // val TextUtils.isEmpty(shopItem.parentName) ? View.GONE : View.VISIBLE
            shopItemParentNameJavaLangObjectNullViewGONEViewVISIBLE = (shopItemParentNameJavaLangObjectNull) ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders are never applied, because the write block below uses the same
            // 0x3 mask.
            shopItemStoreTitle = null;
            shopItemParentName = null;
            shopItemAddressDesc = null;
            shopItemDistance = null;
            shopItemStoreImg = null;
            shopItemParentNameJavaLangObjectNullViewGONEViewVISIBLE = 0;
            shopItemShowEmptyViewViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, shopItemIsSelectedR1DrawableNcDetailFinanceDetailSelectedIconNcDetailFinanceDetailNormalIcon);
            FrescoBindingAdapter.loadImage(this.storeImage, shopItemStoreImg);
            // Visibility is set on the nested binding's root view, not on a view of this layout.
            this.noShopLayout.getRoot().setVisibility(shopItemShowEmptyViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.addressText, shopItemAddressDesc);
            TextViewBindingAdapter.setText(this.distanceText, shopItemDistance);
            this.divider.setVisibility(shopItemParentNameJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.parentNameText, shopItemParentName);
            this.parentNameText.setVisibility(shopItemParentNameJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.storeTitleText, shopItemStoreTitle);
        }
        // Runs the nested binding's own pass after this row's views are set, whether or not this
        // row's bits were set.
        executeBindingsOn(noShopLayout);
    }

    /**
     * No observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
