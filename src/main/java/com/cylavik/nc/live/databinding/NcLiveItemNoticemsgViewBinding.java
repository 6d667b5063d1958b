/*
 * Declares the binding for a notice message row: it holds the content text view and the bound
 * ChatMsgEntity, and leaves setChatMsg to the implementation, which stores the message and
 * schedules a rebind.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.im.model.entity.ChatMsgEntity;

public abstract class NcLiveItemNoticemsgViewBinding extends ViewDataBinding {

    // texts
    public final TextView contentView;
    // variables
    @Bindable
    protected ChatMsgEntity mChatMsg;

    protected NcLiveItemNoticemsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setChatMsg(ChatMsgEntity ChatMsg);

}
