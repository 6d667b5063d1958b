/*
 * Switches the choice adviser screen between its refreshable list, an included no-network layout
 * and an included no-data layout, based on a StatusObservableModel. Setting the model or the
 * listener, or a change in the observed status, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads the status, works out three visibilities and applies them, then runs the
 * two included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * those included bindings so they stay in step with this one.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeLayoutChoiceAdviserBindingImpl extends NcHomeLayoutChoiceAdviserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has seven slots. The two included layouts sit inside the view at index 1
    // and take indices 3 and 4; the header and the list have ids only and take 5 and 6.
    sIncludes =  new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"nc_core_layout_no_wifi", "nc_home_layout_no_data"},
        new int[] {3, 4},
        new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi, com.cylavik.nc.home.R.layout.nc_home_layout_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_header, 5);
    sViewsWithIds.put(R.id.rv_container, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout statusContainer;
  @Nullable
  private final NcCoreLayoutNoWifiBinding noWifiBinding;
  @Nullable
  private final NcHomeLayoutNoDataBinding noDataBinding;

  public NcHomeLayoutChoiceAdviserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NcHomeLayoutChoiceAdviserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because slot 0 watches the status ObservableInt. bindings[2] is
    // the refresh layout.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusContainer = (android.widget.FrameLayout) bindings[1];
    this.statusContainer.setTag(null);
    // Registers each included binding as a child of this one, so executeBindingsOn can run it at
    // the end of each pass.
    this.noWifiBinding = (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[3];
    setContainedBinding(this.noWifiBinding);
    this.noDataBinding = (com.cylavik.nc.home.databinding.NcHomeLayoutNoDataBinding) bindings[4];
    setContainedBinding(this.noDataBinding);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone still passes the 0xb and 0xc masks, so the status and the listener are both
      // reapplied.
      mDirtyFlags = 0x8L;
    }
    // The included layouts are invalidated too, so a full rebind reaches them as well.
    noWifiBinding.invalidateAll();
    noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout counts as pending here.
    if (noWifiBinding.hasPendingBindings()) {
      return true;
    }
    if (noDataBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This layout uses the BR.statusModel and BR.clickListener ids, not BR.data.
    if (BR.statusModel == variableId) {
      setStatusModel((StatusObservableModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusModel(@Nullable StatusObservableModel StatusModel) {
    this.mStatusModel = StatusModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.statusModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner gives the included layouts the same lifecycle for observing LiveData.
    super.setLifecycleOwner(lifecycleOwner);
    noWifiBinding.setLifecycleOwner(lifecycleOwner);
    noDataBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the status ObservableInt, is registered, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStatusModelStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusModelStatus(androidx.databinding.ObservableInt StatusModelStatus, int fieldId) {
    // ObservableInt.set notifies with BR._all, so every new status value sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    androidx.databinding.ObservableInt statusModelStatus = null;
    com.cylavik.nc.core.databinding.StatusObservableModel statusModel = mStatusModel;

    int statusValue = 0;
    boolean showNoData = false;
    boolean showContent = false;
    boolean showNoWifi = false;
    int noDataVisibility = 0;
    int contentVisibility = 0;
    int noWifiVisibility = 0;

    // 0xb covers a status value change, a status model change or a full rebind. A click listener
    // change on its own skips this block.
    if ((dirtyFlags & 0xbL) != 0) {



        // A null model or a null status leaves statusValue at 0, which shows the content.
        if (statusModel != null) {
          statusModelStatus = statusModel.mStatus;
        }
        // observe the status so that changes trigger a rebind
        updateRegistration(0, statusModelStatus);
        if (statusModelStatus != null) {
          statusValue = statusModelStatus.get();
        }


        // Mapping: 0 shows the refresh layout, 2 the no-network view and 3 the no-data view. Any
        // other value, such as 1, hides all three.
        showNoData = (statusValue) == (3);
        showContent = (statusValue) == (0);
        showNoWifi = (statusValue) == (2);
      if((dirtyFlags & 0xbL) != 0) {
        if(showNoData) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0xbL) != 0) {
        if(showContent) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0xbL) != 0) {
        if(showNoWifi) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        noDataVisibility = ((showNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        contentVisibility = ((showContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        noWifiVisibility = ((showNoWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xc covers a listener change or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {

      this.noWifiBinding.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The refresh layout is shown or hidden, not the RecyclerView inside it.
      this.noWifiBinding.getRoot().setVisibility(noWifiVisibility);
      this.noDataBinding.getRoot().setVisibility(noDataVisibility);
      this.refreshLayout.setVisibility(contentVisibility);
    }
    // The included bindings run after this pass, so they see the listener and visibility just set.
    executeBindingsOn(noWifiBinding);
    executeBindingsOn(noDataBinding);
  }
  // dirty flags: 0x1 status value changed, 0x2 status model changed, 0x4 click listener changed, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
