/*
 * Abstract binding for a full-price detail screen that exposes its views and an included no-wifi
 * binding as fields and holds three bindable variables for a generated subclass to push into
 * views. The constructor registers the include as a contained binding. setStatusModel and
 * setClickListener are abstract, while title has no abstract setter here and gets one only in the
 * subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailFragmentFullPriceDetailBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.FrameLayout bottomBarContainer;

  public final android.widget.FrameLayout titleContainer;

  /**
   * Its observable status decides, in the subclass, which of the content and no-wifi views is
   * visible.
   */
  @Bindable
  protected com.cylavik.nc.core.databinding.StatusObservableModel mStatusModel;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected java.lang.String mTitle;

  public final NcDetailLayoutNoWifiBinding noWifiBinding;

  public final common.core.widget.LoadingView loadingView;

  public final androidx.recyclerview.widget.RecyclerView contentList;

  protected NcDetailFragmentFullPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout bottomBarContainer, android.widget.FrameLayout titleContainer,
      NcDetailLayoutNoWifiBinding noWifiBinding, common.core.widget.LoadingView loadingView,
      androidx.recyclerview.widget.RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarContainer = bottomBarContainer;
    this.titleContainer = titleContainer;
    this.noWifiBinding = noWifiBinding;
    setContainedBinding(this.noWifiBinding);
    this.loadingView = loadingView;
    this.contentList = contentList;
  }

  public abstract void setStatusModel(com.cylavik.nc.core.databinding.StatusObservableModel StatusModel);

  public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
