/*
 * Declares the binding for a contact message row with an avatar, a name and an attention text
 * view, plus two bindable variables: the message body that fills those views and the click
 * listener for the attention view.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.modules.live.bean.ContactMsgEntity;

public abstract class NcLiveItemTypeContactBinding extends ViewDataBinding {

    // views
    public final SimpleDraweeView avatarView;
    // texts
    public final TextView attentionView;
    public final TextView nameView;
    // variables
    @Bindable
    protected ContactMsgEntity.MsgBody mMsgBody;
    /**
     * Attached to the attention view only, not to the whole row.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLiveItemTypeContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SimpleDraweeView avatarView, TextView attentionView, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.attentionView = attentionView;
        this.nameView = nameView;
    }

    public abstract void setMsgBody(ContactMsgEntity.MsgBody MsgBody);

    public abstract void setClickListener(View.OnClickListener ClickListener);

}
