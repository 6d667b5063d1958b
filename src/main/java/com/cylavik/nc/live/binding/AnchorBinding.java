/*
 * Binds a popup's anchor data and a click listener onto a layout that holds an avatar image and
 * two text views. Each setter stores its value, sets a bit in dirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Bit 0x1 marks the anchor data, 0x2 the listener, and 0x4 a full
 * refresh from invalidateAll, which the constructor calls so the first pass writes every view.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.model.WechatPopupMessage;

public class AnchorBinding extends BaseAnchorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;

    public AnchorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout and 1 the avatar; the private constructor below
        // casts slot 3 to nameText and slot 2 to actionText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SimpleDraweeView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        avatar.setTag(null);
        nameText.setTag(null);
        actionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone stands for everything being stale: every
            // update test in executeBindings includes that bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setAnchorInfo(WechatPopupMessage.PopupData value) {
        this.anchorInfo = value;
        synchronized (this) {
            // Only the anchor bit is marked, so the next pass rewrites the avatar and both texts
            // but leaves the click listener alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x2 is tested only by the listener step, so changing the listener does not
            // reload the avatar image.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object v1, int v2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WechatPopupMessage.PopupData anchorInfo = this.anchorInfo;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 picks the anchor bit or the full-refresh bit; when neither is set, the texts
        // and the image stay untouched.
        long anchorFlags = dirtyFlags & 0x5L;
        boolean noAttentionText = false;
        String buttonText = null;
        String description;
        String avatarUrl;
        String attentionText;
        if (anchorFlags != 0) {
            if (anchorInfo != null) {
                description = anchorInfo.text;
                avatarUrl = anchorInfo.avatar;
                attentionText = anchorInfo.buttonText;
            } else {
                attentionText = null;
                description = null;
                avatarUrl = null;
            }
            // A null anchorInfo also arrives here with a null attentionText, so it gets the
            // default button text too. Example: a PopupData whose buttonText is null shows
            // R.string.nc_live_anchor_attention on nameText, while a set buttonText is shown as
            // is.
            if (attentionText == null) {
                noAttentionText = true;
            }
            if (anchorFlags != 0) {
                dirtyFlags |= noAttentionText ? 0x10L : 0x8L;
            }
        } else {
            attentionText = null;
            description = null;
            avatarUrl = null;
        }

        long listenerFlags = dirtyFlags & 0x6L;
        long textFlags = dirtyFlags & 0x5L;
        if (textFlags != 0) {
            // without a text of its own, the button shows the default attention text
            buttonText = noAttentionText ?
                    nameText.getResources()
                            .getString(R.string.nc_live_anchor_attention) : attentionText;
        }

        // All three views are written together, so new anchor data replaces the image and both
        // texts at once, with nulls when anchorInfo is null.
        if (textFlags != 0) {
            FrescoBindingAdapter.loadImage(avatar, avatarUrl);
            TextViewBindingAdapter.setText(nameText, buttonText);
            TextViewBindingAdapter.setText(actionText, description);
        }

        // nameText is the view that takes the click listener; mask 0x6 runs this on a listener
        // change or a full refresh.
        if (listenerFlags != 0) {
            nameText.setOnClickListener(clickListener);
        }
    }
}
