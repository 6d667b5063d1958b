/*
 * Implements the sell-point binding, which locates its two TextViews by id and binds no data. The
 * dirty flag only records whether a pass is pending. invalidateAll sets it to 0x1, and
 * executeBindings clears it without touching any view, which makes hasPendingBindings false
 * afterwards.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.R;

public class NcDetailSellPointBindingImpl extends NcDetailSellPointBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to binding-array slots: tv_purchase goes to slot 1 and tv_insurance to slot 2,
    // with the root at slot 0, giving the three slots requested in mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_purchase, 1);
    sViewsWithIds.put(R.id.tv_insurance, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private static final int OLD_VALUE_NONE = -1;

  // dirty flag
  private  long mDirtyFlags = OLD_VALUE_NONE;

  public NcDetailSellPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NcDetailSellPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // The slots are passed in the opposite order to their numbers. Slot 2 (tv_insurance) becomes
    // insuranceText and slot 1 (tv_purchase) becomes purchaseText, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared here, since the two TextViews are located through the id
    // table.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flag is the whole pass, because there is no variable to write into
      // any view.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
