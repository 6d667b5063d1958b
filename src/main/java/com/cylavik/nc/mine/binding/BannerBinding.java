/*
 * Declares the banner holder layout, which exposes one image view and binds an image URL and a
 * click listener through abstract setters. The inflate methods inflate that layout without a
 * parent and cast the result.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.R2;

public abstract class BannerBinding extends ViewDataBinding {
  public final SimpleDraweeView banner;

  protected String imageUrl;

  protected View.OnClickListener clickListener;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
     SimpleDraweeView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static BannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (BannerBinding) inflateInternal(inflater, R2.layout.nc_mine_holder_banner, null, false, bindingComponent);
  }
}
