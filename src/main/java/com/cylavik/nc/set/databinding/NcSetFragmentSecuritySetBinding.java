/*
 * Exposes the two LinearLayouts and the bindable SecurityViewHolder of the security settings
 * layout, and inflates that layout. inflate returns a binding for nc_set_fragment_security_set
 * whose subclass implements setViewHolder.
 */
package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.pojo.SecurityViewHolder;

public abstract class NcSetFragmentSecuritySetBinding extends ViewDataBinding {
  public final LinearLayout securityLayout;

  public final LinearLayout passwordLayout;

  @Bindable
  protected SecurityViewHolder mViewHolder;

  protected NcSetFragmentSecuritySetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout securityLayout, LinearLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityLayout = securityLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewHolder(SecurityViewHolder viewHolder);

  /**
   * Uses the default binding component, no parent and attach false, so the returned root still has
   * to be added to a container.
   */
  public static NcSetFragmentSecuritySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcSetFragmentSecuritySetBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<NcSetFragmentSecuritySetBinding>inflateInternal(inflater, R.layout.nc_set_fragment_security_set, null, false, bindingComponent);
  }
}
