/*
 * Binds an anchor info model and a click listener to a coupon guide dialog layout. Each setter
 * stores its value, sets its own dirty bit and requests a rebind: 0x1 for the listener, 0x2 for
 * anchorInfo, and 0x4 for invalidate all. executeBindings then updates only the views whose inputs
 * changed. Mask 0x5 reassigns the listener on the background image and the attention button. Mask
 * 0x6 recomputes and writes the avatar, the coupon guide text, the title, the prefixed
 * description, and the attention button's text and visibility. tvName carries the coupon guide
 * text and is hidden when that text is empty.
 */
package com.cylavik.nc.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;

public class NcLiveDialogBuyCouponGuideBindingImpl extends NcLiveDialogBuyCouponGuideBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_top, 7);
        // sdv_top and sdv_bottom have ids but no bound expressions; they take slots 7 and 8 of the
        // 9-slot bindings array.
        sViewsWithIds.put(R.id.sdv_bottom, 8);
    }
    private final LinearLayout mboundView0;

    public NcLiveDialogBuyCouponGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcLiveDialogBuyCouponGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[8]
            , (SimpleDraweeView) bindings[6]
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvBackground.setTag(null);
        this.sdvAvatar.setTag(null);
        this.tvAttention.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 masks, so one assignment drives the
                // listener and content updates.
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reassigns the listeners without recomputing
            // any anchor text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAnchorInfo(LiveModel.AnchorInfo AnchorInfo) {
        this.anchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so each pass works on a stable copy while
        // setters may add bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        LiveModel.AnchorInfo anchorInfo = this.anchorInfo;
        String tvAttentionText = null;
        String anchorInfoCouponGuideText = null;
        String anchorInfoAvatar = null;
        String anchorInfoTitle = null;
        String anchorInfoAttentionText = null;
        int tvNameVisibility;
        String dataAnchorInfoDesc;
        int tvAttentionVisibility;
        boolean anchorInfoAttentionTextIsNull;

        // Example: after only setClickListener the flags are 0x1. Since 0x1 & 0x6 is zero, this
        // block is skipped, while 0x1 & 0x5 still updates the listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                String anchorInfoDesc = null;
                // A null anchorInfo leaves every text null. tvName and the attention button then
                // become GONE, and LiveUtils.addWechatPrefix is called with null.
                if (anchorInfo != null) {
                    anchorInfoCouponGuideText = anchorInfo.alertBuyCouponsWechatGuideText;
                    anchorInfoAvatar = anchorInfo.avatar;
                    anchorInfoTitle = anchorInfo.wechatGuideText;
                    anchorInfoAttentionText = anchorInfo.wechatButtonText;
                    anchorInfoDesc = anchorInfo.alertWechatGuideText;
                }

                boolean anchorInfoCouponGuideTextIsEmpty = TextUtils.isEmpty(anchorInfoCouponGuideText);
                anchorInfoAttentionTextIsNull = (anchorInfoAttentionText) == (null);
                boolean anchorInfoDescIsEmpty = TextUtils.isEmpty(anchorInfoDesc);
                // read LiveUtils.addWechatPrefix(anchorInfo.alertWechatGuideText)
                dataAnchorInfoDesc = LiveUtils.addWechatPrefix(anchorInfoDesc);
                if((dirtyFlags & 0x6L) != 0) {
                    if(anchorInfoCouponGuideTextIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(anchorInfoAttentionTextIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(anchorInfoDescIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: an empty alertBuyCouponsWechatGuideText hides tvName; a non-empty one
                // shows it with that text.
                tvNameVisibility = (anchorInfoCouponGuideTextIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // the attention view is hidden when there is no description
                tvAttentionVisibility = (anchorInfoDescIsEmpty) ? (View.GONE) : (View.VISIBLE);
        } else {
                // These locals have no initializers, so this branch gives them values to satisfy
                // definite assignment. They are written to views only under mask 0x6, which is
                // false here.
                dataAnchorInfoDesc = null;
                tvAttentionVisibility = 0;
                tvNameVisibility = 0;
                anchorInfoAttentionTextIsNull = false;
        }
        // The default string is looked up through the attention view's resources only when
        // wechatButtonText is null.
        if ((dirtyFlags & 0x6L) != 0) {

                // fall back to the default attention text when none is given
                tvAttentionText = (anchorInfoAttentionTextIsNull) ? (tvAttention.getResources().getString(R.string.nc_live_anchor_attention)) : (anchorInfoAttentionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background image and the attention button share one listener, and a null
            // listener is set as-is on both.
            this.sdvBackground.setOnClickListener(clickListener);
            this.tvAttention.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvAvatar, anchorInfoAvatar);
            TextViewBindingAdapter.setText(this.tvAttention, tvAttentionText);
            this.tvAttention.setVisibility(tvAttentionVisibility);
            // tvName shows the coupon guide text rather than the nickname, which this layout never
            // reads.
            TextViewBindingAdapter.setText(this.tvName, anchorInfoCouponGuideText);
            this.tvName.setVisibility(tvNameVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, anchorInfoTitle);
            TextViewBindingAdapter.setText(this.tvDescription, dataAnchorInfoDesc);
        }
    }
    // dirty flag: 0x1L clickListener, 0x2L anchorInfo, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
