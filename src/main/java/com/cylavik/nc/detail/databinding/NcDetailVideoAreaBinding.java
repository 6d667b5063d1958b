package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;

/**
 * Holds the video area views, an included header binding and the RecyclerView, plus the bound view
 * model and click listener.
 */
public abstract class NcDetailVideoAreaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NcDetailHeaderLayoutBinding headerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoArea;
    @Bindable
  protected VideoAreaViewModel mViewModel;
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected NcDetailVideoAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcDetailHeaderLayoutBinding headerLayout,
      androidx.recyclerview.widget.RecyclerView rvVideoArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    // Links the header as a child binding of this one, so it is rebound through this binding.
    setContainedBinding(this.headerLayout);
    this.rvVideoArea = rvVideoArea;
  }
  public abstract void setViewModel(@Nullable VideoAreaViewModel viewModel);
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
