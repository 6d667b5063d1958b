/*
 * Fills the coupon dialog from an IBDialogBean: an image, a price, four texts and two clickable
 * texts sharing one listener. Dirty bit 0x1 marks the bean, 0x2 the listener and 0x4 a full
 * invalidation. The 0x4 pass also sizes the image and sets two top margins from IBDisplayUtils
 * values read at bind time. Setters only record bits and request a rebind; executeBindings does
 * all view work.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;

public class NcArouterDialogIbCouponBindingImpl extends NcArouterDialogIbCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot comes from a bound view: the root in 0 and the six
        // public views in 1 to 6.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    // this is the main dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public NcArouterDialogIbCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root FrameLayout in 0 plus the six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogIbCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponIcon.setTag(null);
        this.couponButton.setTag(null);
        this.couponSubtitle.setTag(null);
        this.couponPrice.setTag(null);
        this.couponTag.setTag(null);
        this.couponExpiry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 reruns every block, since 0x4 falls inside each mask tested in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.dialogBean == variableId) {
            setDialogBean((com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean) variable);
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
    public void setDialogBean(com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean DialogBean) {
        // Stored before the bit is set so the following rebind reads the new bean.
        this.mDialogBean = DialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter's bit that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean = mDialogBean;
        java.lang.String dialogBeanPhone = null;
        java.lang.String dialogBeanTitle = null;
        java.lang.String dialogBeanTips = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dialogBeanAction1 = null;
        java.lang.String dialogBeanPhone1 = null;
        java.lang.String dialogBeanAction = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves every string null, so the image adapter receives a null URI
                // and the texts receive null.
                if (dialogBean != null) {
                    // Bean-to-view mapping: imageUrl to couponIcon, couponPrice to couponPrice,
                    // agreeTitle to couponButton, cancelTitle to couponSubtitle, tipsText to
                    // couponTag and title to couponExpiry.
                    dialogBeanPhone = dialogBean.imageUrl;
                    dialogBeanTitle = dialogBean.couponPrice;
                    dialogBeanAction = dialogBean.agreeTitle;
                    dialogBeanTips = dialogBean.title;
                    dialogBeanAction1 = dialogBean.cancelTitle;
                    dialogBeanPhone1 = dialogBean.tipsText;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // couponButton and couponSubtitle share the listener, so the handler gets the
                // clicked view to tell them apart.
                this.couponButton.setOnClickListener(clickListener);
                this.couponSubtitle.setOnClickListener(clickListener);
        }
        // Sizes and margins are read from IBDisplayUtils only on invalidation, so a later change
        // in those values shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.couponIcon, com.cylavik.nc.arouter.util.ib.util.IBDisplayUtils.getDialogHeight());
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.couponIcon, com.cylavik.nc.arouter.util.ib.util.IBDisplayUtils.getDialogWidth());
            // The button's style uses the colour resource with the values 0 and 50.
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.couponButton, getColorFromResource(couponButton, R.color.nc_core_color_fff9e5c0), 0, 50);
            com.cylavik.nc.core.binding.MarginBindingAdapter.setTopMargin(this.couponTag, com.cylavik.nc.arouter.util.ib.util.IBDisplayUtils.getBottomMarginPx());
            com.cylavik.nc.core.binding.MarginBindingAdapter.setTopMargin(this.couponExpiry, com.cylavik.nc.arouter.util.ib.util.IBDisplayUtils.getTopMarginPx());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.couponIcon, dialogBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponButton, dialogBeanAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponSubtitle, dialogBeanAction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, dialogBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTag, dialogBeanPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponExpiry, dialogBeanTips);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
