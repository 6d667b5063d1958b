/*
 * Holds the image, container and ad layout views of the splash ad screen, plus the three variables
 * a subclass binds into them: the StartupAd model, an image-size callback and a click listener.
 * The static inflate methods build the layout through the data binding library and cast the result
 * to this type. Subclasses implement the three setters and write the protected fields.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.g.AutoSizeImageListener;
import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.splash.AppResources;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final LinearLayout container;

  public final RelativeLayout adLayout;

  protected AutoSizeImageListener.AutoSizeCallback mCallback;

  protected StartupAd mModel;

  protected View.OnClickListener mClickListener;

  /**
   * The views come from the subclass after it maps the inflated tree. This constructor only stores
   * them.
   */
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, LinearLayout container, RelativeLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.adLayout = adLayout;
  }

  public abstract void setCallback(AutoSizeImageListener.AutoSizeCallback callback);

  public abstract void setModel(StartupAd model);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the library's default binding component.
   */
  public static ActivitySplashAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAdBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // parent itself.
    return (ActivitySplashAdBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.activity_splash_ad, null, false, bindingComponent);
  }
}
