/*
 * Declares the binding type for the instalment component: a FinanceLayoutView root and a
 * FinanceTextView, with bindable content items and a click listener. setContentItems is abstract,
 * and the subclass uses the list to fill up to three text views, with instalmentText showing the
 * item at index 2.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.widegt.FinanceLayoutView;
import com.cylavik.nc.detail.widegt.FinanceTextView;

import java.util.List;

public abstract class NcDetailFinanceInstalmentComponentBinding extends ViewDataBinding {
  @Bindable
  protected List<FinanceDetailImproveModel.ContentItem> mContentItems;

  @Bindable
  protected View.OnClickListener mClickListener;

  public final FinanceTextView instalmentText;

  public final FinanceLayoutView instalmentLayout;

  protected NcDetailFinanceInstalmentComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FinanceTextView instalmentText, FinanceLayoutView instalmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instalmentText = instalmentText;
    this.instalmentLayout = instalmentLayout;
  }

  /**
   * A null list or an empty list hides all three entries once the subclass binds it.
   */
  public abstract void setContentItems(List<FinanceDetailImproveModel.ContentItem> contentItems);
}
