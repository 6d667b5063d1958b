/*
 * Abstract data-binding class for the nc_flutter_fragment_flutter layout. It exposes the
 * LinearLayout with id ll_content as a final field, which subclasses fill in through the
 * constructor, and offers a static inflate that builds a concrete binding from that layout.
 */
package com.cylavik.nc.flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.flutter.R;

public abstract class NcFlutterFragmentFlutterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  protected NcFlutterFragmentFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned
   * binding's root view to a container itself.
   */
  @NonNull
  public static NcFlutterFragmentFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcFlutterFragmentFlutterBinding>inflateInternal(inflater, R.layout.nc_flutter_fragment_flutter, null, false, DataBindingUtil.getDefaultComponent());
  }
}
