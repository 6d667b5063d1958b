/*
 * Binds the search screen. An observable flag on the view model switches between the scroll view
 * and the content layout, and a click listener is forwarded to the included title binding. Dirty
 * work is tracked in one bit set guarded by this object's monitor: setters and observable
 * callbacks set bits and request a rebind, and executeBindings consumes them. The included title
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this binding, so the two stay in step.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.widget.TouchRelativeLayout;
import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.module.ranking.view.NCNestedScrollView;
import com.cylavik.nc.search.viewmodel.SearchViewModel;

public class NcSearchFragmentBindingImpl extends NcSearchFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots. The title layout is included under slot 0 (the root) and stored in slot
    // 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"nc_search_layout_title"},
        new int[] {3},
        new int[] {R.layout.nc_search_layout_title});
    // Slots 4 to 9 are found by view id; slots 0 to 2 are found by layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrll_wraped_ll, 4);
    sViewsWithIds.put(R.id.history_layout, 5);
    sViewsWithIds.put(R.id.hot_search_layout, 6);
    sViewsWithIds.put(R.id.recommend_layout, 7);
    sViewsWithIds.put(R.id.ranking_layout, 8);
    sViewsWithIds.put(R.id.divider_line, 9);
  }

  /**
   * Bits: 1 observable flag, 2 title binding, 4 view model, 8 click listener, 16 full refresh.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NCNestedScrollView scrollView;

  public NcSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NcSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: ranking is slot 8, recommend slot 7, the scroll
    // wrapper 4 and the content layout 2.
    super(bindingComponent, root, 2, (TouchRelativeLayout) bindings[0], (View) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (NcSearchLayoutTitleBinding) bindings[3]);
    this.touchLayout.setTag(null);
    this.scrollView = (NCNestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 16 falls in both masks 0x15 and 0x18, so a full refresh redoes visibility and the
      // listener; the included binding also gets its own full refresh.
      mDirtyFlags = 16L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model's observable flag and 1 is the title binding, matching the
    // two fields passed to the base.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeTitleBinding((com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableFlag(ObservableBoolean ViewModelObservableFlag,
      int fieldId) {
    // Only a whole-object change marks the flag dirty; returning true lets the base schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleBinding(NcSearchLayoutTitleBinding TitleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelObservableFlag = null;
    SearchViewModel viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    int viewModelObservableFlagViewVISIBLEViewGONE = 0;
    int viewModelObservableFlagViewGONEViewVISIBLE;

    // 0x15 covers the flag, the view model and a full refresh. Example: setViewModel with a flag
    // holding true sets bit 4, the flag reads true, so the scroll view gets GONE and the content
    // layout VISIBLE.
    if ((dirtyFlags & 0x15L) != 0) {
      if (viewModel != null) {
        viewModelObservableFlag = viewModel.observableFlag;
      }
      // Moves observation to the current flag object. With no view model the flag is null and
      // observation stops, so later flag changes go unseen until a view model is set again.
      updateRegistration(0, viewModelObservableFlag);
      boolean viewModelObservableFlagGet;
      if (viewModelObservableFlag != null) {
        viewModelObservableFlagGet = viewModelObservableFlag.get();
      } else {
        // A missing view model or flag counts as false, which keeps the scroll view VISIBLE and
        // the content layout GONE.
        viewModelObservableFlagGet = false;
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModelObservableFlagGet) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
      // The scroll content hides while the flag is set, the content layout shows instead.
      viewModelObservableFlagViewGONEViewVISIBLE = viewModelObservableFlagGet ? android.view.View.GONE : android.view.View.VISIBLE;
      viewModelObservableFlagViewVISIBLEViewGONE = viewModelObservableFlagGet ? android.view.View.VISIBLE : android.view.View.GONE;
    } else {
      viewModelObservableFlagViewGONEViewVISIBLE = 0;
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.scrollView.setVisibility(viewModelObservableFlagViewGONEViewVISIBLE);
      this.contentLayout.setVisibility(viewModelObservableFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.titleBinding.setClickListener(clickListener);
    }
    // Runs the title binding's pending work now, so the listener set above reaches its views in
    // this same pass.
    executeBindingsOn(titleBinding);
  }
}
