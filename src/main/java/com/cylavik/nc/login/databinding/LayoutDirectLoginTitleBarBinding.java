/*
 * Declares typed references to the direct-login title bar views, a root RelativeLayout, a title
 * TextView and a return Button, which the generated subclass supplies from the inflated layout.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LayoutDirectLoginTitleBarBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView titleName;

  public final Button returnButton;

  /**
   * Subclasses pass views already looked up, and _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected LayoutDirectLoginTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleName, Button returnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleName = titleName;
    this.returnButton = returnButton;
  }
}
