package com.cylavik.nc.set.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;

/**
 * Binding of a row of the bound accounts list: the account's picture, nickname, status text and
 * the unbind action, with the account and the click listener as variables.
 */
public abstract class NcSetItemAccountBindListBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView payloadText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected ThirdPartAccount mAccount;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcSetItemAccountBindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView headerImage, TextView nicknameText, TextView payloadText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.nicknameText = nicknameText;
    this.payloadText = payloadText;
    this.actionText = actionText;
  }

  public abstract void setAccount(@Nullable ThirdPartAccount account);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
