/*
 * Base type for a chat message binding: it keeps the single text view supplied by the concrete
 * class and the message entity that its setChatMsg implementation stores for the binding pass.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.im.model.entity.ChatMsgEntity;

public abstract class BaseChatMsgBinding extends ViewDataBinding {

    protected ChatMsgEntity chatMsg;

    public abstract void setChatMsg(ChatMsgEntity chatMsg);

    public final TextView contentView;

    protected BaseChatMsgBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contentView) {
        super(bindingComponent, root, localFieldCount);

        this.contentView = contentView;
    }

}
