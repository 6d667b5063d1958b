/*
 * Wires the floating layout's clickable row to the click-listener variable using a long bit mask
 * of pending changes. Setters record a bit and request a rebind. executeBindings later swaps the
 * mask to zero under the object lock and applies only the work whose bits were set. Bit 0x1L marks
 * a new listener, and bit 0x2L marks a full refresh, which invalidateAll sets from the
 * constructor.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveFloatingViewBindingImpl extends NcLiveFloatingViewBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is a slot in the array that mapBindings fills. Slot 0 is the root and slot 1 the
    // clickable row, so these two ids take slots 2 and 3 of the four requested below.
    sViewsWithIds.put(R.id.vp_float, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  public NcLiveFloatingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NcLiveFloatingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.cylavik.nc.core.widget.viewpager.ScrollViewPager) bindings[2]
        );
    // Slot 1 is not in sViewsWithIds, so mapBindings finds it another way; its tag is cleared here
    // once mapping is done.
    this.clickLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer for mDirtyFlags ran after the super constructor, and this call now
    // replaces its all-ones value with 0x2L. The first binding pass therefore pushes the current
    // listener even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because the refresh bit alone covers every binding and
        // makes earlier bits redundant.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the flag false, so the caller learns this binding does not hold that
    // variable.
    if (BR.t == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    // The lock pairs with the swap in executeBindings, so a bit set during a pass is either
    // consumed by it or kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.t);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x3L is the listener bit ORed with the refresh bit. After construction the mask is 0x2, and
    // 0x2 & 0x3 = 2, so the listener is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clickLayout.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
