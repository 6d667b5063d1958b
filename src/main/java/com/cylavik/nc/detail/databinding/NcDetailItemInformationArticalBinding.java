/*
 * Declares the binding for an information article row. It holds a bindable info list entry and
 * click handler, plus public image, container, title and content views that a subclass constructor
 * passes in.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;

public abstract class NcDetailItemInformationArticalBinding extends ViewDataBinding {
  /**
   * Written by setInfo, which subclasses implement.
   */
  @Bindable
  protected InformationModel.InfoList info;

  /**
   * Written by setClickHandler, also left to subclasses.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The views are final and set once in the constructor, so callers can use them right after
   * inflation.
   */
  public final SimpleDraweeView image;

  public final LinearLayout container;

  public final TextView title;

  public final TextView content;

  protected NcDetailItemInformationArticalBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SimpleDraweeView image,
      LinearLayout container,
      TextView title,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount );
    this.image = image;
    this.container = container;
    this.title = title;
    this.content = content;
  }

  public abstract void setInfo(InformationModel.InfoList info);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
