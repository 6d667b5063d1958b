/*
 * Base class for the comment item binding: it holds the text view that the subclass constructor
 * takes from slot 1 and exposes it as contentView.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NcLiveItemCommentViewBinding extends ViewDataBinding {
  public final TextView contentView;

  protected NcLiveItemCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
