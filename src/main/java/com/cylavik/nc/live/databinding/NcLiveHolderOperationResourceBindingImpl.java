/*
 * Binds an image URL and a click listener onto one SimpleDraweeView inside a FrameLayout root.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * swaps the mask to zero under the lock and reapplies only the parts whose bit, or the refresh bit
 * 0x4L, is set. Neither view is looked up by id, so sViewsWithIds is null.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.live.BR;

public class NcLiveHolderOperationResourceBindingImpl extends NcLiveHolderOperationResourceBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final android.widget.FrameLayout rootLayout;
  /**
   * The only view the binding pass updates; it receives both the listener and the image URL.
   */
  private final com.facebook.drawee.view.SimpleDraweeView imageView;

  public NcLiveHolderOperationResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are two slots: 0 for the root layout and 1 for the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NcLiveHolderOperationResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the refresh bit and covers both per-variable bits, so assigning it alone is
        // enough.
        mDirtyFlags = 0x4L;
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
    if (BR.t == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.j == variableId) {
      setImageUrl((String) variable);
    }
    else {
      // Any id other than these two returns false and stores nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // The lock pairs with the swap in executeBindings, so a bit set mid-pass is kept for the
      // next pass rather than lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.t);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.j);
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
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String imageUrl = mImageUrl;
    // 0x5L is the listener bit plus the refresh bit. After setImageUrl alone the mask is 0x2, and
    // 0x2 & 0x5 = 0, so the listener is not re-set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs when the URL bit or the refresh bit is set. With mask 0x2, 0x2 & 0x6 = 2, so the URL,
      // which may be null, goes to SimpleDraweeViewBindingAdapter.setImageUri.
      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, imageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
    flag mapping end*/
}
