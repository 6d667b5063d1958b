/*
 * Abstract base for the common-consult layout binding. It holds the included header binding and
 * the consult list. The generated subclass supplies setModel, and that model's header feeds the
 * header binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;

public abstract class NcDetailFragmentCommonConsultBinding extends ViewDataBinding {
  @NonNull
  public final NcDetailHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView consultList;

  /**
   * Written by setModel. The subclass reads its header field when bindings run.
   */
  @Bindable
  protected CommonConsultModel mModel;

  protected NcDetailFragmentCommonConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailHeaderLayoutBinding headerLayout, RecyclerView consultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    // Registers the header as a contained binding of this one, so it is tied to this binding as
    // its container.
    setContainedBinding(this.headerLayout);
    this.consultList = consultList;
  }

  public abstract void setModel(@Nullable CommonConsultModel model);
}
