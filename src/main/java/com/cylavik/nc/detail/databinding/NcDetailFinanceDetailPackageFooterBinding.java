/*
 * Declares the views and the single bindable view holder for the finance detail package footer
 * layout, plus inflate helpers. The root is exposed as packageLayout and the RecyclerView as
 * packageRecycler, while the concrete subclass fills footerText from the holder.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder;

public abstract class NcDetailFinanceDetailPackageFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final RecyclerView packageRecycler;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected FinanceDetailViewHolder viewHolder;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already cast from its bindings array.
   */
  protected NcDetailFinanceDetailPackageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout packageLayout, RecyclerView packageRecycler,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageLayout = packageLayout;
    this.packageRecycler = packageRecycler;
    this.footerText = footerText;
  }

  public abstract void setViewHolder(@Nullable FinanceDetailViewHolder viewHolder);

  @NonNull
  public static NcDetailFinanceDetailPackageFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component. Inflation has no parent and no attachment, so the caller
    // adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcDetailFinanceDetailPackageFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates nc_detail_finance_detail_package_footer through the explicitly given component.
    return ViewDataBinding.<NcDetailFinanceDetailPackageFooterBinding>inflateInternal(
        inflater, R.layout.nc_detail_finance_detail_package_footer, null, false, component);
  }
}
