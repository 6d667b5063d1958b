/*
 * Declares the binding type for one footer row. The row is a container LinearLayout with a
 * TextView, and the type has bindable fields for the alert bean, a footer item click listener and
 * a plain view click listener. The concrete subclass implements the two abstract setters and turns
 * a tap on the container into an item click that carries the bean.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;

public abstract class NcDetailFinanceDialogFooterItemBinding extends ViewDataBinding {
  @Bindable
  protected FinanceDetailModel.AlertTextBean mAlertTextBean;

  @Bindable
  protected FinanceFooterItemClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  public final LinearLayout container;

  public final TextView textView;

  protected NcDetailFinanceDialogFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  public abstract void setAlertTextBean(FinanceDetailModel.AlertTextBean alertTextBean);

  public abstract void setItemClickListener(FinanceFooterItemClickListener itemClickListener);
}
