/*
 * Declares the mine-data binding: a MineDataViewHolder and a MineDataItemClickListener kept as
 * bindable fields with abstract setters, plus the container layout that the Impl fills with stat
 * groups.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.module.minedata.MineDataItemClickListener;
import com.cylavik.nc.mine.module.minedata.pojo.MineDataViewHolder;

public abstract class NcMineFragmentMinedataBinding extends ViewDataBinding {
  @Bindable
  protected MineDataViewHolder mViewHolder;

  @Bindable
  protected MineDataItemClickListener mItemClickListener;

  /**
   * Comes from slot 1; the Impl clears its tag and passes it to bindStatGroups.
   */
  public final LinearLayout containerLayout;

  protected NcMineFragmentMinedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setViewHolder(@Nullable MineDataViewHolder viewHolder);

  public abstract void setItemClickListener(@Nullable MineDataItemClickListener itemClickListener);
}
