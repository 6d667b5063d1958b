/*
 * Declares the list item layout's root, icon, thumbnail, title and subtitle views. It also
 * declares the ListBean and click listener that a subclass binds through the two abstract setters.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public abstract class ListItemBinding extends ViewDataBinding {
  /**
   * The item's root ConstraintLayout is held as a public field next to its child views.
   */
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView icon;

  public final SimpleDraweeView thumbnail;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Stores the value given to setListBean for the binding pass.
   */
  protected GeneralExtensionModel.ListBean listBean;

  /**
   * Stores the value given to setClickListener.
   */
  protected View.OnClickListener clickListener;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ConstraintLayout rootLayout, SimpleDraweeView icon, SimpleDraweeView thumbnail, TextView title,
     TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setListBean(GeneralExtensionModel.ListBean listBean);
}
