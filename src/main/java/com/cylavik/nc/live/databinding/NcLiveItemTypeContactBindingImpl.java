/*
 * Binds a contact message body and a click listener to a contact row. Each setter stores its
 * value, sets its own dirty bit (0x1 for the body, 0x2 for the listener) and requests a rebind,
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits. It refreshes the avatar,
 * name and attention text when the body bit or 0x4 is set, and reattaches the listener when the
 * listener bit or 0x4 is set, so changing one leaves the other untouched.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.bean.ContactMsgEntity;

public class NcLiveItemTypeContactBindingImpl extends NcLiveItemTypeContactBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public NcLiveItemTypeContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by binding tags: root 0, avatar 1, name 2 and attention 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private NcLiveItemTypeContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.attentionView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits in both masks 0x5 and 0x6, so a full rebind refreshes the texts, the image
            // and the listener together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The listener is registered under BR.attentionListener, not a generic click id; other ids
        // return false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.msgBody == variableId) {
            setMsgBody((ContactMsgEntity.MsgBody) variable);
        } else if (BR.attentionListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsgBody(ContactMsgEntity.MsgBody MsgBody) {
        this.mMsgBody = MsgBody;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgBody);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attentionListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactMsgEntity.MsgBody msgBody = mMsgBody;
        View.OnClickListener clickListener = mClickListener;

        // These defaults cover a null body: the avatar URI, name and button text stay null, so the
        // default label is shown.
        boolean msgBodyBtEmpty = false;
        String attentionText = null;
        String msgBodyBt = null;
        String msgBodyNickname = null;
        String msgBodyIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (msgBody != null) {
                msgBodyNickname = msgBody.text;
                msgBodyIcon = msgBody.avatar;
                msgBodyBt = msgBody.buttonText;
            }
            // Only a null button text counts as missing. An empty string is shown as an empty button
            // instead of the default label.
            msgBodyBtEmpty = msgBodyBt == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (msgBodyBtEmpty) {
                    // Bits 0x8 and 0x10 only record the chosen branch in the local copy and are
                    // not read afterwards.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a buttonText of "Follow" is shown as it is, while a null buttonText gives
        // nc_live_anchor_attention.
        if ((dirtyFlags & 0x5L) != 0) {
            // without a button text from the message, the default attention label is shown
            attentionText = msgBodyBtEmpty
                    ? attentionView.getResources().getString(R.string.nc_live_anchor_attention) : msgBodyBt;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.avatarView, msgBodyIcon);
            TextViewBindingAdapter.setText(this.attentionView, attentionText);
            TextViewBindingAdapter.setText(this.nameView, msgBodyNickname);
        }
        // A null listener removes any click listener previously set on the attention view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.attentionView.setOnClickListener(clickListener);
        }
    }
}
