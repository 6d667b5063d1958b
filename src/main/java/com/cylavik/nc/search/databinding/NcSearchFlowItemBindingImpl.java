/*
 * Binds the flow item's three variables onto its views and tracks pending work in a bit set
 * guarded by this object's monitor. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings later copies and clears the bits and updates
 * only the views whose bits are set. The text drives the text view, the image address feeds the
 * drawee image, and the visibility flag shows or removes that image.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.search.BR;

public class NcSearchFlowItemBindingImpl extends NcSearchFlowItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 1 text, 2 visible, 4 imageUrl, 8 full refresh. Starts all-ones, so work is pending
   * before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public NcSearchFlowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three binding slots: 0 the root LinearLayout, 1 the image, 2 the text view. All three are
    // found by layout tag, since no id table is supplied.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NcSearchFlowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Once mapping is done, the tags that were used to locate these views are cleared.
    this.rootLayout.setTag(null);
    this.image.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 is part of every mask in executeBindings (0xa, 0xc, 9), so a full refresh rewrites
      // all three views.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((String) variable);
    } else if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    } else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing under the lock lets a setter that runs during binding mark fresh
      // work for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;
    java.lang.Boolean visible = this.visible;
    java.lang.String imageUrl = this.imageUrl;
    int visibleViewVISIBLEViewGONE = 0;
    // 0xa means visible or full refresh. Example: setVisible(null) sets bit 2, 2 & 0xa is nonzero,
    // null unboxes to false, so the image is set to GONE.
    if ((dirtyFlags & 0xaL) != 0) {
      boolean unboxVisible = ViewDataBinding.safeUnbox(visible);
      if ((dirtyFlags & 0xaL) != 0) {
        if (unboxVisible) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      visibleViewVISIBLEViewGONE = unboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Runs when imageUrl or a full refresh is dirty; a null address is passed through as is.
      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, imageUrl);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.image.setVisibility(visibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 9L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
