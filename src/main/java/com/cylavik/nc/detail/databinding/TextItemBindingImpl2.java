/*
 * Shows a DiscountItem's text in one TextView. setTextModel stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings swaps out the bits under the lock. When 0x1 or the 0x2
 * full-rebind bit is set, it writes the item's text, or null if no item has been set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.DiscountItem;

public class TextItemBindingImpl2 extends TextItemBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout rootLayout;

  public TextItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: the FrameLayout root at 0 and the text view at 1; no id lookups are
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone falls in the 0x3 mask, so the first pass writes the text even before
      // setTextModel runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is also true before the constructor's invalidateAll, since the field starts with all
      // bits set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTextModel(DiscountItem TextModel) {
    this.textModel = TextModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock lets a setter that runs during the bind leave its bit for the
      // next pass instead of having it cleared.
      mDirtyFlags = 0;
    }
    DiscountItem textModel = this.textModel;
    String textModeltext = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (textModel != null) {
          // read textModel.text
          textModeltext = textModel.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, textModeltext);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always reports no
    // change.
    return false;
  }

  // dirty flag: 0x1 textModel, 0x2 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
