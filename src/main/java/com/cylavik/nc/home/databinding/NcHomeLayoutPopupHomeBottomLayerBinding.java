/*
 * Abstract binding for a bottom-layer popup layout. It exposes the button, close, head and title
 * views as final fields and keeps a click handler and a HomeBottomLayerModel as @Bindable state,
 * with abstract setters for both. The inflate overloads build it from
 * R.layout.nc_home_layout_popup_home_bottom_layer.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.home.R;

public abstract class NcHomeLayoutPopupHomeBottomLayerBinding extends ViewDataBinding {
  public final TextView btnView;

  public final ImageView closeView;

  public final ImageView headView;

  public final TextView titleView;

  @Bindable
  protected View.OnClickListener mClickHandler;

  @Bindable
  protected HomeBottomLayerModel mBottomLayerModel;

  protected NcHomeLayoutPopupHomeBottomLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnView, ImageView closeView, ImageView headView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.closeView = closeView;
    this.headView = headView;
    this.titleView = titleView;
  }

  /**
   * Setting through this method both stores the value and schedules a rebind; writing the
   * protected field directly does neither of the latter.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setBottomLayerModel(HomeBottomLayerModel bottomLayerModel);

  public static NcHomeLayoutPopupHomeBottomLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeLayoutPopupHomeBottomLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NcHomeLayoutPopupHomeBottomLayerBinding>inflateInternal(inflater, R.layout.nc_home_layout_popup_home_bottom_layer, root, attachToRoot, component);
  }
}
