/*
 * Base class for the enter-message item binding: it exposes the content text view and a chat
 * message variable. The subclass supplies setChatMessage, which stores the value in mChatMessage.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.im.model.entity.ChatMsgEntity;

public abstract class NcLiveItemEntermsgViewBinding extends ViewDataBinding {
  /**
   * Marked bindable, which gives it the BR.chatMessage id that setVariable matches. It is
   * protected so that the implementation's setter can assign it.
   */
  @Bindable
  protected ChatMsgEntity mChatMessage;

  public final TextView contentView;

  protected NcLiveItemEntermsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setChatMessage(ChatMsgEntity chatMessage);
}
