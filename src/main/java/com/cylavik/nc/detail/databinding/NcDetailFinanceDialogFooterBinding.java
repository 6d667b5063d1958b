/*
 * Declares the binding type for the finance dialog footer layout. It holds the footer LinearLayout
 * and two bindable variables, a view holder and a footer item click listener, and leaves their
 * setters to a concrete subclass. Callers inflate it through the static helpers and then set both
 * variables, so that the next binding pass fills the footer views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;
import com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder;

public abstract class NcDetailFinanceDialogFooterBinding extends ViewDataBinding {
  @Bindable
  protected FinanceDetailViewHolder mViewHolder;

  @Bindable
  protected FinanceFooterItemClickListener mItemClickListener;

  public final LinearLayout footerLayout;

  protected NcDetailFinanceDialogFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
  }

  public abstract void setViewHolder(FinanceDetailViewHolder viewHolder);

  public abstract void setItemClickListener(FinanceFooterItemClickListener itemClickListener);

  public static NcDetailFinanceDialogFooterBinding inflate(LayoutInflater inflater) {
    // Delegates to the deprecated overload with the process-wide default binding component, so
    // both entry points end in the same inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailFinanceDialogFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the layout with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<NcDetailFinanceDialogFooterBinding>inflateInternal(inflater, R.layout.nc_detail_finance_dialog_footer, null, false, component);
  }
}
