/*
 * Concrete binding for one payment method row. It shows the method's name and info text, a
 * selected or normal marker, and an icon chosen by the method's type. Setting the payment method
 * marks bit 0 dirty and requests a rebind. executeBindings then reads the object's fields directly
 * and pushes text and drawables to the four child views.
 */
package com.cylavik.nc.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public class NcCheckoutItemPaymentMethodBindingImpl extends NcCheckoutItemPaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id; mapBindings locates all five
        // views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: paymentMethod, bit 1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView descView;
    private final ImageView selectView;

    public NcCheckoutItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcCheckoutItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so later edits to the PaymentMethod's fields
        // rebind nothing; only setPaymentMethod() or invalidateAll() does.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.selectView = (ImageView) bindings[4];
        this.selectView.setTag(null);
        setRootTag(root);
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
        // The layout variable named model carries the PaymentMethod.
        if (BR.model == variableId) {
            setPaymentMethod((CheckoutDetail.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(CheckoutDetail.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutDetail.PaymentMethod paymentMethod = mPaymentMethod;
        Drawable iconDrawable = null;
        // 0x3 means a new payment method or a full invalidation.
        long paymentMethodDirtyFlags = dirtyFlags & 0x3L;
        String paymentMethodName;
        String paymentMethodDesc;
        Drawable selectDrawable;

        if (paymentMethodDirtyFlags != 0) {
            boolean paymentMethodSelected;
            int paymentMethodType;
            // A null method yields null texts, the normal marker and type 0, which takes the
            // non-type-2 icon.
            if (paymentMethod != null) {
                paymentMethodSelected = paymentMethod.selected;
                paymentMethodType = paymentMethod.type;
                paymentMethodName = paymentMethod.name;
                paymentMethodDesc = paymentMethod.info;
            } else {
                paymentMethodDesc = null;
                paymentMethodName = null;
                paymentMethodSelected = false;
                paymentMethodType = 0;
            }
            if (paymentMethodDirtyFlags != 0) {
                // The 0x4/0x8 and 0x10/0x20 bits only record the branch taken and are not read
                // afterwards.
                if (paymentMethodSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            int selectIconRes;
            if (paymentMethodSelected) {
                selectIconRes = R.drawable.nc_checkout_ic_payment_method_selected;
            } else {
                selectIconRes = R.drawable.nc_checkout_ic_payment_method_normal;
            }
            // The drawable is resolved through the target view, so it is loaded for that view's
            // context.
            selectDrawable = getDrawableFromResource(this.selectView, selectIconRes);
            // type 2: alipay, otherwise wechat
            boolean isAlipay = paymentMethodType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAlipay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            int iconRes;
            if (isAlipay) {
                iconRes = R.drawable.nc_checkout_ic_payment_method_alipay;
            } else {
                iconRes = R.drawable.nc_checkout_ic_payment_method_wechat;
            }
            iconDrawable = getDrawableFromResource(this.iconView, iconRes);
        } else {
            // These nulls are not applied, because the setters below check the same 0x3 mask.
            paymentMethodDesc = null;
            selectDrawable = null;
            paymentMethodName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.nameView, paymentMethodName);
            TextViewBindingAdapter.setText(this.descView, paymentMethodDesc);
            ImageViewBindingAdapter.setImageDrawable(this.selectView, selectDrawable);
        }
    }
}
