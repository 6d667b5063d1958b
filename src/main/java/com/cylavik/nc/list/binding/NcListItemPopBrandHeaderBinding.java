/*
 * Binds a header string to a brand section title inside a root layout. setHeaderTitle stores the
 * text, sets dirty bit 1, notifies ListBR.title and queues a rebind. invalidateAll sets bit 2, and
 * executeBindings copies the text into the title view when either bit is set.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.ListBR;

public class NcListItemPopBrandHeaderBinding extends BrandHeaderItemBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray sViewsWithIds;

  static {
    INCLUDES = null;
    sViewsWithIds = null;
  }

  private final LinearLayout rootLayout;
  /**
   * Starts at -1 and becomes 2 through invalidateAll in the constructor, so the first pass always
   * runs.
   */
  private long mDirtyFlags = -1L;

  public NcListItemPopBrandHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: 0 is the root layout and 1 the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
  }

  private NcListItemPopBrandHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(ListBR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a title set during binding marks bit 1 again and
      // is bound on the next pass.
      mDirtyFlags = 0;
    }
    String headerTitle = this.headerTitle;

    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, headerTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
