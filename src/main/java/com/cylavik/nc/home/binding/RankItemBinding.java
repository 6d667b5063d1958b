/*
 * Abstract binding for one rank item row. It holds the row's root layout, two Fresco image views
 * and a text view as public fields, plus the RankItem and click listener set through the abstract
 * setters; RankItemBindingImpl implements those setters by marking dirty bits and requesting a
 * rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankItem;

public abstract class RankItemBinding extends ViewDataBinding {
    public final RelativeLayout root;

    public final SimpleDraweeView icon;

    public final SimpleDraweeView logo;

    public final TextView title;

  protected RankItem rankItem;

  protected View.OnClickListener clickHandler;

  protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, SimpleDraweeView icon, SimpleDraweeView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.logo = logo;
    this.title = title;
  }

  public abstract void setRankItem(RankItem rankItem);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
