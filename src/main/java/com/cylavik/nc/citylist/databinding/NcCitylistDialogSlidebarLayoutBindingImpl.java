/*
 * Binding for the slidebar dialog layout, whose single view is a TextView. It has no variables or
 * expressions, so it only tracks a dirty flag: invalidateAll sets the flag, hasPendingBindings
 * reports it, and executeBindings clears it without changing any view.
 */
package com.cylavik.nc.citylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NcCitylistDialogSlidebarLayoutBindingImpl extends NcCitylistDialogSlidebarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs,
   * even before invalidateAll resets the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public NcCitylistDialogSlidebarLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings collects one view. That view is the tagged root, which becomes bindings[0] and
    // the slidebarTextView.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
  }
  private NcCitylistDialogSlidebarLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (TextView) bindings[0]
        );
    // Clears the layout tag that DataBinderMapperImpl matched, before setRootTag puts this
    // binding's own reference on the root.
    this.slidebarTextView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the same lock that invalidateAll uses, so a concurrent
    // invalidate is either seen here or left pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
