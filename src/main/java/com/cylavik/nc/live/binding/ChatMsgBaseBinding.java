/*
 * Holds the content text view and the ChatMsgEntity for one chat message row; a subclass supplies
 * the view through the constructor and implements setMessage.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.im.model.entity.ChatMsgEntity;

public abstract class ChatMsgBaseBinding extends ViewDataBinding {
  public final TextView contentText;

  protected ChatMsgEntity mMessage;

  protected ChatMsgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setMessage(ChatMsgEntity message);
}
