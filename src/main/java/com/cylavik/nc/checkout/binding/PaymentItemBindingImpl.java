/*
 * Fills one payment method row from a PaymentMethod: a type icon, the name and info texts, and a
 * selected or normal marker icon. The item setter and invalidateAll only set dirty bits and
 * request a rebind. executeBindings then snapshots the bits and, if the item bit or the
 * full-refresh bit is set, reads the item once and updates all four views. No observables are
 * registered, so changes inside an existing item appear only after setPaymentItem or invalidateAll
 * is called again.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public class PaymentItemBindingImpl extends PaymentItemBinding {
    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    //Binding
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView4;

    public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it or the item bit 0x1 satisfies the 0x3 mask in
            // executeBindings.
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
            return false;
        }
    }

    @Override
    public void setPaymentItem(@Nullable CheckoutDetail.PaymentMethod PaymentItem) {
        this.mPaymentItem = PaymentItem;
        synchronized (this) {
            // Marking 0x1 and requesting a rebind defers view work to executeBindings, so several
            // setter calls before a frame cost one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentItemName = null;
        com.cylavik.nc.checkout.network.model.CheckoutDetail.PaymentMethod paymentItem = mPaymentItem;
        boolean itemSelected = false;
        int itemType = 0;
        boolean itemTypeAlipay = false;
        java.lang.String paymentItemInfo = null;
        Drawable paymentItemSelectedDrawable = null;
        Drawable paymentItemTypeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stay: not selected, type 0 and null texts. The row
            // then shows the normal marker, the non-type-2 icon and no text.
            if (paymentItem != null) {
                // read paymentItem.selected
                itemSelected = paymentItem.selected;
                // read paymentItem.type
                itemType = paymentItem.type;
                // read paymentItem.name
                paymentItemName = paymentItem.name;
                // read paymentItem.info
                paymentItemInfo = paymentItem.info;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    // These bits record which branch was taken in the local copy only; mDirtyFlags
                    // was already cleared.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read paymentItem.selected ? nc_checkout_ic_payment_method_selected : nc_checkout_ic_payment_method_normal
            paymentItemSelectedDrawable = getDrawableFromResource(mboundView4, itemSelected ? CheckoutResources.CheckoutDrawables.nc_checkout_ic_payment_method_selected : CheckoutResources.CheckoutDrawables.nc_checkout_ic_payment_method_normal);


            // read paymentItem.type == 2
            itemTypeAlipay = (itemType) == (2);
            // Example: type 2 with selected true puts the type-2 drawable on mboundView1 and the
            // selected marker on mboundView4, while type 1 gets the other type drawable.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTypeAlipay) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read paymentItem.type == 2 ? nc_checkout_ic_payment_method_alipay : nc_checkout_ic_payment_method_wechat
            paymentItemTypeDrawable = getDrawableFromResource(mboundView1, itemTypeAlipay ? CheckoutResources.CheckoutDrawables.nc_checkout_ic_payment_method_alipay : CheckoutResources.CheckoutDrawables.nc_checkout_ic_payment_method_wechat);
        }
        // All four views are set under the same mask, so a full refresh and an item change do
        // identical work.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, paymentItemTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentItemInfo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, paymentItemSelectedDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, because no observable is registered that could report a change.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): paymentItem
        flag 1 (0x2L): null
        flag 2 (0x4L): paymentItem.selected == false
        flag 3 (0x8L): paymentItem.selected == true
        flag 4 (0x10L): paymentItem.type != 2
        flag 5 (0x20L): paymentItem.type == 2
    flag mapping end*/
}
