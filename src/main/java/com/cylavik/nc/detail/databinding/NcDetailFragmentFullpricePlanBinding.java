/*
 * Abstract binding for a full-price plan screen. It holds references to a nested scroll view, two
 * RecyclerViews, three FrameLayout containers, a loading view and four included bindings, plus
 * four bindable variables. The constructor stores each view and registers each include (header,
 * two bottom lines, no-wifi) as a contained binding, so rebinds requested by them go through this
 * binding. A generated subclass implements the four abstract setters to push status, header data,
 * click listener and title into views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailFragmentFullpricePlanBinding extends androidx.databinding.ViewDataBinding {
  public final NcDetailComponentFullPriceHeaderBinding headerBinding;

  @Bindable
  protected com.cylavik.nc.core.databinding.StatusObservableModel mStatusModel;

  @Bindable
  protected com.cylavik.nc.core.network.model.HeaderBean mHeaderData;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected java.lang.String mTitle;

  public final android.widget.FrameLayout topContainer;

  public final android.widget.FrameLayout middleContainer;

  /**
   * firstBottomLine and secondBottomLine are separate instances of the same bottom-line layout
   * binding.
   */
  public final NcDetailMergeModuleBottomLineBinding firstBottomLine;

  public final NcDetailLayoutNoWifiBinding noWifiBinding;

  public final NcDetailMergeModuleBottomLineBinding secondBottomLine;

  public final android.widget.FrameLayout footerContainer;

  public final common.core.widget.LoadingView loadingView;

  public final androidx.core.widget.NestedScrollView scrollContainer;

  public final androidx.recyclerview.widget.RecyclerView planList;

  public final androidx.recyclerview.widget.RecyclerView secondList;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its per-id listener slots
   * from it; the view arguments are expected to be already cast by the subclass.
   */
  protected NcDetailFragmentFullpricePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailComponentFullPriceHeaderBinding headerBinding,
      android.widget.FrameLayout topContainer, android.widget.FrameLayout middleContainer,
      NcDetailMergeModuleBottomLineBinding firstBottomLine, NcDetailLayoutNoWifiBinding noWifiBinding,
      NcDetailMergeModuleBottomLineBinding secondBottomLine, android.widget.FrameLayout footerContainer,
      common.core.widget.LoadingView loadingView, androidx.core.widget.NestedScrollView scrollContainer,
      androidx.recyclerview.widget.RecyclerView planList, androidx.recyclerview.widget.RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.firstBottomLine = firstBottomLine;
    setContainedBinding(this.firstBottomLine);
    this.noWifiBinding = noWifiBinding;
    setContainedBinding(this.noWifiBinding);
    this.secondBottomLine = secondBottomLine;
    setContainedBinding(this.secondBottomLine);
    this.footerContainer = footerContainer;
    this.loadingView = loadingView;
    this.scrollContainer = scrollContainer;
    this.planList = planList;
    this.secondList = secondList;
  }

  public abstract void setStatusModel(com.cylavik.nc.core.databinding.StatusObservableModel StatusModel);

  public abstract void setHeaderData(com.cylavik.nc.core.network.model.HeaderBean HeaderData);

  public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

  public abstract void setTitle(java.lang.String Title);
}
