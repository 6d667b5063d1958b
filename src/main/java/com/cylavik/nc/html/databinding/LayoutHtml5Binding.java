package com.cylavik.nc.html.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.html.R;

import tech.cylavik.component.webviewbridge.ComWebView;

/**
 * Binding for layout_html5: a web view page with a title bar, a progress bar and an included
 * no-wifi layout.
 */
public abstract class LayoutHtml5Binding extends ViewDataBinding {
  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ComWebView webView;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected ObservableInt loadingState;

  @NonNull
  public final RelativeLayout rootLayout;

  protected LayoutHtml5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NcCoreLayoutNoWifiBinding noWifiLayout, ProgressBar progressBar, LinearLayout titleBarLayout,
      ComWebView webView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Makes the included no-wifi binding part of this one, so it is rebound together with it.
    setContainedBinding(this.noWifiLayout);
    this.progressBar = progressBar;
    this.titleBarLayout = titleBarLayout;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * In the implementation the no-wifi layout shows only while the value is exactly 2; a null
   * holder counts as 0.
   */
  public abstract void setLoadingState(@Nullable ObservableInt loadingState);

  @NonNull
  public static LayoutHtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ((LayoutHtml5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_html5, null, false, bindingComponent));
  }
}
