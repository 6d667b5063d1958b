package com.cylavik.nc.flutter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Flutter fragment layout; it exposes only the ll_content container.
 */
public abstract class NcFlutterFragmentFlutterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  protected NcFlutterFragmentFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null by contract: the subclass takes this view from the bindings array built for the
    // layout.
    this.llContent = llContent;
  }
}
