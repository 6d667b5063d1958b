/*
 * Shows the shop holder's title in a TextView and hides that view when the title is empty. setShop
 * stores the holder and marks bit 0x2. executeBindings then registers a listener on shop.title in
 * slot 0, so later changes to that ObservableField come back through onFieldChange, mark bit 0x1
 * and trigger another pass that reads the new value. Bit 0x4 is the full invalidation set by
 * invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modules.shop.model.ShopObservableHolder;

public class ShopDialogFooterBindingImpl extends ShopDialogFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;
    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public ShopDialogFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private ShopDialogFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the observed title field.
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setShop(ShopObservableHolder Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the shop's title field.
        switch (localFieldId) {
            case 0 :
                return onChangeShopTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopTitle(ObservableField<String> ShopTitle, int fieldId) {
        // Only a whole-object notification (BR._all, the id a plain change notification carries)
        // counts; returning true tells the runtime a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopObservableHolder shop = this.shop;
        java.lang.String shopShopTitle = null;
        int titleTextVisibility = 0;
        android.databinding.ObservableField<java.lang.String> shopTitle = null;
        boolean shopTitleEmpty = false;

        // 0x7 matches any of the three bits, so the title is re-read whether the holder, the field
        // or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (shop != null) {
                // read ShopObservableHolder.title
                shopTitle = shop.title;
            }
            // Re-registering on each pass moves the listener to the current holder's field; with a
            // null holder, shopTitle stays null and slot 0 is cleared.
            updateRegistration(0, shopTitle);


            if (shopTitle != null) {
                // read ShopObservableHolder.title.get()
                shopShopTitle = shopTitle.get();
            }


            // read TextUtils.isEmpty(ShopObservableHolder.title.get())
            shopTitleEmpty = TextUtils.isEmpty(shopShopTitle);
            if((dirtyFlags & 0x7L) != 0) {
                if(shopTitleEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(ShopObservableHolder.title.get()) ? View.GONE : View.VISIBLE
            titleTextVisibility = ((shopTitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility are applied together. For example, a null holder or an empty title
        // sets an empty or null text and GONE, while a title such as "Shop A" sets that text and
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, shopShopTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
}
