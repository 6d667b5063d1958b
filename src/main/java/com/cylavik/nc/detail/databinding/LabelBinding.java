/*
 * Declares a label layout made of an icon and a title, and the label string a subclass binds to
 * it. The static inflate helpers build the binding from the nc_detail_include_label layout. The
 * three-argument form takes DataBindingUtil's default component and forwards to the four-argument
 * form, which calls inflateInternal and casts the result.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LabelBinding extends android.databinding.ViewDataBinding {
  public final SimpleDraweeView icon;

  public final TextView title;

  protected String mLabel;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public static LabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LabelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.detail.DetailResources.LayoutIds.nc_detail_include_label, root, attachToRoot, bindingComponent);
  }

  public abstract void setLabel(String label);
}
