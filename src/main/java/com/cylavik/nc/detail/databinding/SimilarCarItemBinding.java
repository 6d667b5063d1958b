/*
 * Abstract binding for a similar-car item. It exposes the image, root layout and title views and
 * holds the car entry, a boxed selected flag and a click listener. A subclass implements the three
 * setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.SimilarCarModel;

public abstract class SimilarCarItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final RelativeLayout rootLayout;

  public final TextView title;

  protected SimilarCarModel.SimilarCar similarCar;

  /**
   * Declared as a Boolean rather than a boolean, so null is a possible value distinct from true
   * and false.
   */
  protected Boolean selectedFlag;

  protected OnClickListener clickListener;

  protected SimilarCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setSimilarCar(SimilarCarModel.SimilarCar similarCar);

  public abstract void setSelected(Boolean selectedFlag);

  public abstract void setClickListener(OnClickListener clickListener);
}
