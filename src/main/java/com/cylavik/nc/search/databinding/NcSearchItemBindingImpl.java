/*
 * Binds the expandable search item. The expanded flag chooses which of two layouts shows, and the
 * click listener is passed to the included title-bar binding. Setters store a value, set a dirty
 * bit under this object's monitor and request a rebind; executeBindings takes and clears the bits
 * and updates only what changed. The included binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;
import com.cylavik.nc.search.BR;

public class NcSearchItemBindingImpl extends NcSearchItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots. The core title-bar layout is included under the root and stored in slot 3, so its
    // layout id comes from the core module's resources, while the ids below use this module's.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"nc_core_layout_title_bar_city"},
        new int[] {3},
        new int[] {R.layout.nc_core_layout_title_bar_city});
    // Slot 4 (scroll wrapper) and slot 5 (hot search) are found by id; slots 0 to 2 (root,
    // expanded, collapsed) are found by layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cylavik.nc.search.R.id.scrll_wraped_ll, 4);
    sViewsWithIds.put(com.cylavik.nc.search.R.id.hot_search_layout, 5);
  }

  /**
   * Bits: 1 title binding, 2 expanded, 4 click listener, 8 full refresh.
   */
  private long mDirtyFlags = -1L;

  public NcSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NcSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TouchRelativeLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (NcCoreLayoutTitleBarCityBinding) bindings[3]);
    this.touchLayout.setTag(null);
    this.expandedLayout.setTag(null);
    this.collapsedLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 lies in both masks 0xa and 0xc, so a full refresh redoes visibility and the
      // listener.
      mDirtyFlags = 8L;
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
    if (BR.expanded == variableId) {
      // The value must be a Boolean; the cast unboxes it, so null is rejected with a
      // NullPointerException.
      setExpanded((boolean) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Not declared in the base type, so callers need this concrete class or setVariable with
   * BR.expanded.
   */
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 4L;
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
    // Local field 0 is the title binding, matching the single field count passed to the base.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBinding(NcCoreLayoutTitleBarCityBinding TitleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    boolean expanded = this.expanded;
    int expandedViewGONEViewVISIBLE = 0;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int expandedViewVISIBLEViewGONE = 0;

    // Example: setExpanded(true) sets bit 2, 2 & 0xa is nonzero, so the expanded layout gets
    // VISIBLE and the collapsed layout GONE. After construction expanded is false, so the
    // collapsed layout shows.
    if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            expandedViewGONEViewVISIBLE = expanded ? android.view.View.GONE : android.view.View.VISIBLE;
            expandedViewVISIBLEViewGONE = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
    }
      if ((dirtyFlags & 0xaL) != 0) {
          this.expandedLayout.setVisibility(expandedViewVISIBLEViewGONE);
          this.collapsedLayout.setVisibility(expandedViewGONEViewVISIBLE);
      }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs on a listener change or a full refresh; the nested binding applies the listener
        // when it is executed below.
        titleBinding.setClickListener(clickListener);
    }
    // Runs the title-bar binding's pending work in this same pass.
    executeBindingsOn(titleBinding);
  }
}
