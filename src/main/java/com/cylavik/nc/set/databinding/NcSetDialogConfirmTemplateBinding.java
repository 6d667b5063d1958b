/*
 * Holds the view handles of a confirm dialog layout (a title, a message, two buttons and two
 * dividers) plus the bindable ConfirmBuilder. A generated subclass fills these fields from the
 * inflated views and redraws them from the builder on each rebind.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.set.widget.dialog.builder.ConfirmBuilder;

public abstract class NcSetDialogConfirmTemplateBinding extends ViewDataBinding {
  public final View contentDivider;

  public final View bottomDivider;

  public final TextView titleView;

  public final TextView leftButton;

  public final TextView rightButton;

  public final TextView messageView;

  /**
   * The subclass's setBuilder writes this and marks the binding dirty; every view state is
   * recomputed from it.
   */
  @Bindable
  protected ConfirmBuilder mBuilder;

  protected NcSetDialogConfirmTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentDivider, View bottomDivider, TextView titleView,
      TextView leftButton, TextView rightButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDivider = contentDivider;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageView = messageView;
  }
}
