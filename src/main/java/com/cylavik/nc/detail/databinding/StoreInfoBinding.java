/*
 * Abstract view holder for the store info layout. It exposes the image, the title row and the
 * call, contact and navigation rows with their labels as public final fields. It also declares
 * setters for three variables: a click handler, a ShopModel and one of its list entries. The
 * subclass stores these in the protected backing fields and binds them on the next rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ShopModel;

public abstract class StoreInfoBinding extends ViewDataBinding {
  public final SimpleDraweeView iv;

  public final ImageView ivNavigation;

  public final RelativeLayout rlCall;

  public final RelativeLayout rlContact;

  public final RelativeLayout rlNavigation;

  public final RelativeLayout rlTitle;

  public final TextView tvCall;

  public final TextView tvContact;

  public final TextView tvNavigation;

  public final TextView tvTitle;

  /**
   * Shared by every clickable row. The subclass reads it when a click happens instead of capturing
   * it, so a replacement takes effect immediately.
   */
  protected View.OnClickListener mClickHandler;

  protected ShopModel mShop;

  protected ShopModel.ListBean mListBean;

  protected StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iv, ImageView ivNavigation, RelativeLayout rlCall, RelativeLayout rlContact,
      RelativeLayout rlNavigation, RelativeLayout rlTitle, TextView tvCall, TextView tvContact,
      TextView tvNavigation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivNavigation = ivNavigation;
    this.rlCall = rlCall;
    this.rlContact = rlContact;
    this.rlNavigation = rlNavigation;
    this.rlTitle = rlTitle;
    this.tvCall = tvCall;
    this.tvContact = tvContact;
    this.tvNavigation = tvNavigation;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setListBean(ShopModel.ListBean listBean);

  public abstract void setShop(ShopModel shop);
}
