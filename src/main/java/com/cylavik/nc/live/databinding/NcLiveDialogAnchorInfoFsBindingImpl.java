/*
 * Binds an anchor info model to a dialog layout using the same dirty-bit cycle: setAnchorInfo sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes both bits under a lock on the
 * binding. When either bit is set, it writes avatar, nickname, guide text and button text into the
 * views. The description view shows FullScreenLiveAnchorInfoDialog.formatWeChatLabel applied to
 * alertWechatGuideText. The attention button falls back to a default string when there is no
 * button text and is hidden when the raw description is empty.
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
import com.cylavik.nc.live.modules.live.view.dialog.FullScreenLiveAnchorInfoDialog;
import com.cylavik.nc.live.network.model.LiveModel;

public class NcLiveDialogAnchorInfoFsBindingImpl extends NcLiveDialogAnchorInfoFsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone, so each of the 6 slots that mapBindings fills comes from a
     * view with a bound expression.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    public NcLiveDialogAnchorInfoFsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcLiveDialogAnchorInfoFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout; slots 1 to 5 are the avatar and the four text views,
        // passed in the order the base class expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.tvAttention.setTag(null);
        this.sdvAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone passes the 0x3 mask and
                // forces a full pass.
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
    public void setAnchorInfo(LiveModel.AnchorInfo AnchorInfo) {
        this.anchorInfo = AnchorInfo;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a change made during
            // binding stays pending for the next pass.
            mDirtyFlags |= 0x1L;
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
        // Flags are read and cleared in one locked step, so executeBindings works on a stable copy
        // while setters may set new bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveModel.AnchorInfo anchorInfo = this.anchorInfo;
        String anchorInfoAvatar = null;
        String anchorInfoTitle = null;
        String anchorInfoAttentionText = null;
        String anchorInfoNickName = null;
        boolean anchorInfoAttentionTextIsNull = false;
        String dataAnchorInfoDesc = null;
        int tvAttentionVisibility = 0;
        String tvAttentionText = null;

        // Mask 0x3 covers anchorInfo (0x1) and invalidate-all (0x2); either recomputes every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                String anchorInfoDesc = null;
                // A null anchorInfo leaves every text null. formatWeChatLabel below is still called, with
                // null.
                if (anchorInfo != null) {
                    anchorInfoAvatar = anchorInfo.avatar;
                    anchorInfoTitle = anchorInfo.wechatGuideText;
                    anchorInfoAttentionText = anchorInfo.wechatButtonText;
                    anchorInfoNickName = anchorInfo.nickname;
                    anchorInfoDesc = anchorInfo.alertWechatGuideText;
                }

                anchorInfoAttentionTextIsNull = (anchorInfoAttentionText) == (null);
                // Emptiness is tested on the raw desc, not on the formatted text. Attention
                // visibility therefore ignores what formatWeChatLabel returns.
                boolean anchorInfoDescIsEmpty = TextUtils.isEmpty(anchorInfoDesc);
                // read FullScreenLiveAnchorInfoDialog.formatWeChatLabel(anchorInfo.alertWechatGuideText)
                dataAnchorInfoDesc = FullScreenLiveAnchorInfoDialog.formatWeChatLabel(anchorInfoDesc);
                if((dirtyFlags & 0x3L) != 0) {
                    if(anchorInfoAttentionTextIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(anchorInfoDescIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the attention view is hidden when there is no description
                tvAttentionVisibility = (anchorInfoDescIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // The default string is looked up through the attention view's resources only when
        // wechatButtonText is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to the default attention text when none is given
                tvAttentionText = (anchorInfoAttentionTextIsNull) ? (tvAttention.getResources().getString(R.string.nc_live_anchor_attention)) : (anchorInfoAttentionText);
        }
        // Example: if alertWechatGuideText is empty and wechatButtonText is null, the button shows
        // the default attention string but is GONE. tvDescription still gets whatever
        // formatWeChatLabel returns for the empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAttention, tvAttentionText);
            this.tvAttention.setVisibility(tvAttentionVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvAvatar, anchorInfoAvatar);
            TextViewBindingAdapter.setText(this.tvName, anchorInfoNickName);
            TextViewBindingAdapter.setText(this.tvTitle, anchorInfoTitle);
            TextViewBindingAdapter.setText(this.tvDescription, dataAnchorInfoDesc);
        }
    }
    // dirty flag: 0x1L anchorInfo, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
