/*
 * Abstract binding for a banner card laid out in a ConstraintLayout. It exposes the card's views
 * as final fields: guidelines, image, progress bar and six text views. It also holds the
 * presenter, banner model and click listener that a subclass's setters store and bind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modules.bannerlimit.holder.BannerLimitHolder;
import com.cylavik.nc.detail.network.model.BannerLimitModel;

public abstract class BannerLimitBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final ConstraintLayout rootLayout;

  public final Guideline centerGuideline;

  /**
   * A Fresco SimpleDraweeView, so the banner image goes through Fresco's drawee view rather than a
   * plain ImageView.
   */
  public final SimpleDraweeView bannerImage;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final ProgressBar progressBar;

  public final TextView countView;

  public final TextView descView;

  public final TextView tagView;

  public final TextView timeView;

  public final TextView titleView;

  public final TextView priceView;

  /**
   * Protected so the concrete subclass can read back the values its setters stored.
   */
  protected BannerLimitHolder mPresenter;

  protected BannerLimitModel mBannerModel;

  protected View.OnClickListener mClickListener;

  protected BannerLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout rootLayout, Guideline centerGuideline, SimpleDraweeView bannerImage,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, ProgressBar progressBar,
      TextView countView, TextView descView, TextView tagView, TextView timeView, TextView titleView,
      TextView priceView) {
    // The views arrive already found, so the constructor only stores them; nothing is looked up
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.rootLayout = rootLayout;
    this.centerGuideline = centerGuideline;
    this.bannerImage = bannerImage;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.progressBar = progressBar;
    this.countView = countView;
    this.descView = descView;
    this.tagView = tagView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  /**
   * The three setters are left to a subclass, which decides which views each value updates.
   */
  public abstract void setPresenter(BannerLimitHolder Presenter);

  public abstract void setBannerModel(BannerLimitModel BannerModel);

  public abstract void setClickListener(View.OnClickListener ClickListener);
}
