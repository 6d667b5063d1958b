/*
 * Binds an anchor info model to a dialog layout. setAnchorInfo stores the model and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. Both request a rebind. executeBindings takes and clears the
 * bits under a lock on the binding, then writes avatar, nickname, guide text, description and
 * button text into the views. The attention button shows a default string when the model has no
 * button text, and it is hidden when the description is empty.
 */
package com.cylavik.nc.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

public class NcLiveDialogAnchorInfoBindingImpl extends NcLiveDialogAnchorInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions; cl_content takes slot 6 and tv_wx_prefix slot
     * 7 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.tv_wx_prefix, 7);
    }
    private final FrameLayout mboundView0;

    public NcLiveDialogAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 slots. The private constructor reads the views by index,
        // so these indices must agree with the layout and with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcLiveDialogAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.tvAttention.setTag(null);
        this.sdvAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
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
                // This assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask
                // and forces a full pass.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change is not lost between the two.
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
        // Flags are read and cleared in one locked step. A setter running during binding sets its
        // bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveModel.AnchorInfo anchorInfo = this.anchorInfo;
        String anchorInfoAvatar = null;
        String anchorInfoTitle = null;
        String anchorInfoAttentionText = null;
        String anchorInfoNickName = null;
        String anchorInfoDesc = null;
        boolean anchorInfoAttentionTextIsNull = false;
        int tvAttentionVisibility = 0;
        String tvAttentionText = null;

        // Mask 0x3 covers anchorInfo (0x1) and invalidate-all (0x2); either recomputes every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null anchorInfo leaves every field null. Avatar and texts are cleared, the
                // attention text falls back to the default string, and the button becomes GONE.
                if (anchorInfo != null) {
                    anchorInfoAvatar = anchorInfo.avatar;
                    anchorInfoTitle = anchorInfo.wechatGuideText;
                    anchorInfoAttentionText = anchorInfo.wechatButtonText;
                    anchorInfoNickName = anchorInfo.nickname;
                    anchorInfoDesc = anchorInfo.alertWechatGuideText;
                }

                anchorInfoAttentionTextIsNull = (anchorInfoAttentionText) == (null);
                boolean anchorInfoDescIsEmpty = TextUtils.isEmpty(anchorInfoDesc);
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
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to the default attention text when none is given
                tvAttentionText = (anchorInfoAttentionTextIsNull) ? (tvAttention.getResources().getString(R.string.nc_live_anchor_attention)) : (anchorInfoAttentionText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: if wechatButtonText is null and alertWechatGuideText is "Add me", the
            // button shows the default attention string and is VISIBLE. With an empty
            // alertWechatGuideText the same model hides the button.
            TextViewBindingAdapter.setText(this.tvAttention, tvAttentionText);
            this.tvAttention.setVisibility(tvAttentionVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvAvatar, anchorInfoAvatar);
            TextViewBindingAdapter.setText(this.tvName, anchorInfoNickName);
            TextViewBindingAdapter.setText(this.tvTitle, anchorInfoTitle);
            TextViewBindingAdapter.setText(this.tvDescription, anchorInfoDesc);
        }
    }
    // dirty flag: 0x1L anchorInfo, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
