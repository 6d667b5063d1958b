/*
 * Drives the visibility of the no-wifi layout and the included status layout from a
 * VideoViewModel's status, and forwards the click handler and loading flag into that included
 * binding. Setters and observer callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots the bits and updates only the affected views. The status ObservableInt
 * is registered as observed field 0 during each status pass, so later changes to its value arrive
 * through onFieldChange without any setter call.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ObservableInt;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;

public class VideoFragmentBindingImpl extends VideoFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 13 view slots; the root includes the core module's no-wifi layout into slot 2, which becomes
    // statusLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(
        13);
    sIncludes.setIncludes(
        0, new String[] {"nc_core_layout_no_wifi"}, new int[] {2}, new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
    // Views located by id fill slots 3 to 12, which feed the superclass fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.video_container, 3);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_gradient_bg, 4);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_placeholder, 5);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_container, 6);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.bottom_container, 7);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.scroll_container, 8);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.section_container, 9);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.refresh_layout, 10);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_promotions, 11);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 12);
  }

  private final RelativeLayout contentLayout;

  private final RelativeLayout noWifiLayout;

  /**
   * Bits: 0x1 status value, 0x2 included status binding, 0x4 clickHandler, 0x8 flag, 0x10
   * viewModel, 0x20 everything.
   */
  private long mDirtyFlags = -1L;

  public VideoFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VideoFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: slot 0 for the status ObservableInt and slot 1 for
    // the included binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[7]
        , (com.cylavik.nc.core.databinding.NoWifiLayoutBinding) bindings[2]
        , (common.core.widget.LoadingView) bindings[12]
        , (android.support.v7.widget.RecyclerView) bindings[11]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
        , (com.cylavik.nc.detail.widegt.video.TouchCompatRelativeLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.contentLayout = (RelativeLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.noWifiLayout = (RelativeLayout) bindings[1];
    this.noWifiLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit 0x20, which the masks 0x31, 0x24 and 0x28 all contain, and
        // invalidates the included binding too.
        mDirtyFlags = 0x20L;
    }
    statusLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setFlag(Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.flag);
    super.requestRebind();
  }

  @Override
  public void setViewModel(VideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes an observer callback by its observed-field slot. Each handler marks a bit and returns
    // true, which asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onStatusChange((ObservableInt) object, fieldId);
      case 1 :
        return onStatusBindingChange((NoWifiLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onStatusChange(ObservableInt Status, int fieldId) {
    // Only BR._all counts; ObservableInt.set reports its change that way, so each new value marks
    // bit 0x1.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onStatusBindingChange(NoWifiLayoutBinding StatusBinding, int fieldId) {
    // Marks bit 0x2, after which a pass runs and executes the included binding.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so updates that arrive mid-pass schedule another
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    android.view.View.OnClickListener clickHandler = mClickHandler;
    java.lang.Boolean flag = mFlag;
    VideoViewModel viewModel = mViewModel;
    int statusLayoutVisibility = 0;
    int noWifiLayoutVisibility;

    // Recomputed when the status value, the view model or everything changed (0x31). A null
    // viewModel, statusModel or status yields status 0.
    if ((dirtyFlags & 0x31L) != 0) {
        ObservableInt status = null;
        StatusObservableModel statusModel;

        if (viewModel != null) {
            // read viewModel.status
            statusModel = viewModel.statusModel;
        }
        else {
            statusModel = null;
        }
        if (statusModel != null) {
            // read viewModel.status.mStatus
            status = statusModel.mStatus;
        }
        // Observes the current ObservableInt in slot 0 and replaces any earlier one, so a new view
        // model's status is tracked and the old one's is not. Passing null stops observing.
        updateRegistration(0, status);
        int statusGetValue;
        if (status != null) {
            // read viewModel.status.mStatus.get()
            statusGetValue = status.get();
        }
        else {
            statusGetValue = 0;
        }

        boolean statusEqualsOne = statusGetValue == 1;
        boolean statusEqualsTwo = statusGetValue == 2;
        // The high bits record, on the local copy only, which branch each comparison took.
        if((dirtyFlags & 0x31L) != 0) {
            if(statusEqualsOne) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(statusEqualsTwo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // Status 1 shows the no-wifi layout. Status 2 leaves the status layout at 0 (VISIBLE), and
        // any other value hides it. For example, status 2 gives noWifiLayout GONE and a visible
        // status layout, while status 0 hides both.
        noWifiLayoutVisibility = statusEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
        if (!statusEqualsTwo) {
            statusLayoutVisibility = android.view.View.GONE;
        }
    }
    else {
        // Only a placeholder; the views are left alone unless 0x31 is set.
        noWifiLayoutVisibility = 0;
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.statusLayoutBinding.getRoot().setVisibility(statusLayoutVisibility);
        this.noWifiLayout.setVisibility(noWifiLayoutVisibility);
    }
    // Forwarded to the included binding, which applies them when it executes at the end of this
    // pass.
    if ((dirtyFlags & 0x24L) != 0) {

        this.statusLayoutBinding.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.statusLayoutBinding.setLoadingFlag(flag);
    }
    // Runs the included binding's pending work after its variables were set above.
    executeBindingsOn(statusLayoutBinding);
  }
}
