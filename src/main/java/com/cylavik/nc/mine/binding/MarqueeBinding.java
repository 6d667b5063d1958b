/*
 * Declares the marquee row layout's icon, title, subtitle and date views and the MarqueeInfoBean
 * they display. The bean is set through an abstract setter and read back through getMarqueeInfo.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public abstract class MarqueeBinding extends ViewDataBinding {
  public final SimpleDraweeView icon;

  public final TextView subtitle;

  public final TextView date;

  public final TextView title;

  protected GeneralExtensionModel.MarqueeInfoBean marqueeInfo;

  protected MarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
     SimpleDraweeView icon, TextView subtitle, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.date = date;
    this.title = title;
  }

  public abstract void setMarqueeInfo(GeneralExtensionModel.MarqueeInfoBean marqueeInfo);

  /**
   * Returns the field as last stored, which is null until setMarqueeInfo has been called.
   */
  public GeneralExtensionModel.MarqueeInfoBean getMarqueeInfo() {
    return marqueeInfo;
  }
}
