/*
 * Typed view holder for the index comment dialog layout. It exposes five child views and two
 * bindable variables, model and clickListener, whose concrete setters refresh the views. inflate
 * creates an unattached instance from the layout using the default binding component.
 */
package com.cylavik.nc.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.pop.R;

public abstract class NcPopDialogIndexCommentBinding extends ViewDataBinding {
  public final ImageView closeView;

  public final SimpleDraweeView imageView;

  public final TextView titleView;

  public final TextView subTitleView;

  public final TextView confirmButton;

  /**
   * Holds the last value passed to setModel. The next binding pass reads it to fill the image,
   * title, subtitle and button text.
   */
  @Bindable
  protected IndexCommentDialogModel mModel;

  /**
   * Holds the last value passed to setClickListener, which is attached to the close and confirm
   * views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcPopDialogIndexCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, SimpleDraweeView imageView, TextView titleView, TextView subTitleView,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subTitleView = subTitleView;
    this.confirmButton = confirmButton;
  }

  public abstract void setModel(IndexCommentDialogModel model);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NcPopDialogIndexCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcPopDialogIndexCommentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToParent set to false, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<NcPopDialogIndexCommentBinding>inflateInternal(inflater, R.layout.nc_pop_dialog_index_comment, null, false, bindingComponent);
  }
}
