/*
 * Binds the banner's image URL and click listener onto the banner view using a dirty-bit mask: 0x1
 * marks the URL, 0x2 the listener and 0x4 a full rebind. Each setter sets its bit and requests a
 * rebind. executeBindings takes and clears the mask under the lock, then applies only the parts
 * whose bits are set.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.mine.BR;

public class BannerBindingImpl extends BannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
   * first pass applies everything.
   */
  private long mDirtyFlags = -1L;

  public BannerBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        );
    this.banner.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen together under the lock, so a bit set by a concurrent
    // setter lands either in this pass or in the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final String imageUrl = this.imageUrl;
    final View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0x6L) != 0) {
        this.banner.setOnClickListener(clickListener);
    }
    // Example: after only setImageUrl the mask is 0x1. Then 0x1 & 0x6 is 0, so the listener is
    // skipped, while 0x1 & 0x5 is non-zero, so the image reloads.
    if ((dirtyFlags & 0x5L) != 0) {
        FrescoBindingAdapter.loadImage(this.banner, imageUrl);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
