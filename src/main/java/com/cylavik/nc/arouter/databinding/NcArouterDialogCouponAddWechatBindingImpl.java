/*
 * Binding implementation for the coupon popup layout: mapBindings finds eleven views, then the
 * popup bean and the click listener are copied into them. Setters set bit 0x1 (bean) or 0x2
 * (listener) in mDirtyFlags and request a rebind, and invalidateAll sets 0x4. executeBindings
 * reads and clears the flags under the object lock. It rebuilds the texts and images when 0x1 or
 * 0x4 is set, and rewires the close icon and copy button when 0x2 or 0x4 is set.
 */
package com.cylavik.nc.arouter.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.util.wechat.WeChatStringUtils;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;

public class NcArouterDialogCouponAddWechatBindingImpl extends NcArouterDialogCouponAddWechatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // coupon_line has no binding tag, so its id is mapped to slot 10, and mapBindings finds
        // the Guideline by that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_line, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public base-class field; they come from slots 0, 4 and 8 of the bindings
     * array.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;

    public NcArouterDialogCouponAddWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10; slot 10 is the Guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogCouponAddWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // couponLine is not cleared here, because it was found by id rather than by a binding tag.
        this.closeIcon.setTag(null);
        this.qrCodeImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.copyButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        this.wechatIdText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone matches both the bean mask 0x5 and the listener mask 0x6.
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
        // Unknown ids change nothing and return false; a wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.popupWindowBean == variableId) {
            setPopupWindowBean((com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean) variable);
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
    public void setPopupWindowBean(@Nullable com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean PopupWindowBean) {
        this.mPopupWindowBean = PopupWindowBean;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popupWindowBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock lets a setter that runs during the pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeChatDialogModel.WeChatDialogPopupWindowBean popupWindowBean = mPopupWindowBean;
        View.OnClickListener clickListener = mClickListener;
        String popupWindowBeanSubtitle = null;
        String popupWindowBeanCouponCopy = null;
        String popupWindowBeanBottomImageUrl = null;
        String popupWindowBeanQrcodeUrl = null;
        String formatWechatCode = null;
        String formatUserNum = null;
        String popupWindowBeanAvatarUrl = null;
        String ellipsizedTitle = null;
        int qrcodeVisibility = 0;
        boolean couponCopyIsNull = false;

        // Bean branch (0x1 or 0x4). A null bean leaves every string null and userNum 0, and the
        // null QR URL then hides mboundView4.
        if ((dirtyFlags & 0x5L) != 0) {
            String popupWindowBeanWechatCode = null;
            int popupWindowBeanUserNum = 0;
            String popupWindowBeanTitle = null;

                if (popupWindowBean != null) {
                    popupWindowBeanSubtitle = popupWindowBean.subTitle;
                    popupWindowBeanQrcodeUrl = popupWindowBean.wechatQrCodeUrl;
                    popupWindowBeanWechatCode = popupWindowBean.wechatCode;
                    popupWindowBeanUserNum = popupWindowBean.userNum;
                    popupWindowBeanCouponCopy = popupWindowBean.buttonText;
                    popupWindowBeanTitle = popupWindowBean.title;
                    popupWindowBeanAvatarUrl = popupWindowBean.headerImage;
                    popupWindowBeanBottomImageUrl = popupWindowBean.bottomImgUrl;
                }

                // read popupWindowBean.qrcodeUrl is empty
                boolean qrcodeUrlIsEmpty = TextUtils.isEmpty(popupWindowBeanQrcodeUrl);
                formatWechatCode = WeChatStringUtils.formatStringValue(popupWindowBeanWechatCode);
                // Only formatIntValue is applied to userNum in this layout.
                formatUserNum = WeChatStringUtils.formatIntValue(popupWindowBeanUserNum);
                // read popupWindowBean.couponCopy == null
                couponCopyIsNull = popupWindowBeanCouponCopy == null;
                // The title goes through ellipsizeText with the arguments 17 and 210, and the
                // result is shown in tipText.
                ellipsizedTitle = WeChatStringUtils.ellipsizeText(popupWindowBeanTitle, 17, 210);
            // Bits 0x40/0x20 record an empty or present QR URL, and bits 0x10/0x8 record null or
            // non-null button text; the view updates below use only 0x5 and 0x6.
            if((dirtyFlags & 0x5L) != 0) {
                if(qrcodeUrlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(couponCopyIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            qrcodeVisibility = qrcodeUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        // read couponCopy == null ? @string/nc_arouter_copy : couponCopy
        String copyButtonText = ((dirtyFlags & 0x5L) != 0)
                ? (couponCopyIsNull ? this.copyButton.getResources().getString(R.string.nc_arouter_copy) : popupWindowBeanCouponCopy)
                : null;

        // One listener serves both the close icon and the copy button, so it must tell them apart
        // by view; a null listener clears both.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
            this.copyButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // qrCodeImage shows the avatar URL through the setImageUri overload that takes the
            // extra argument 2, while mboundView4 shows the QR URL and is the only view hidden
            // when that URL is empty.
            SimpleDraweeViewBindingAdapter.setImageUri(this.qrCodeImage, popupWindowBeanAvatarUrl, 2);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView4, popupWindowBeanQrcodeUrl);
            this.mboundView4.setVisibility(qrcodeVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView8, popupWindowBeanBottomImageUrl);
            // copyButton shows buttonText, and falls back to nc_arouter_copy only when buttonText
            // is null.
            TextViewBindingAdapter.setText(this.copyButton, copyButtonText);
            // subtitleText gets the formatted wechatCode, titleText the raw subTitle, tipText the
            // ellipsized title and wechatIdText the formatted userNum.
            TextViewBindingAdapter.setText(this.subtitleText, formatWechatCode);
            TextViewBindingAdapter.setText(this.titleText, popupWindowBeanSubtitle);
            TextViewBindingAdapter.setText(this.tipText, ellipsizedTitle);
            TextViewBindingAdapter.setText(this.wechatIdText, formatUserNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false asks for no rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
