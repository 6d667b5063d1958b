/*
 * Implements ClickableTextBinding by putting the listener on the frame and the string in the text
 * view. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits under the lock and updates only the views whose bits are set;
 * the 0x4 bit forces both.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;

public class ClickableTextBindingImpl extends ClickableTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id lookup, so all three views are found through binding tags alone.
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout rootLayout;

  public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped: the root RelativeLayout at 0, the FrameLayout at 1 and the text view
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mRoot.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks used below (0x5 and 0x6), so a full rebind sets both the listener
      // and the text.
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
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    String text = this.text;

    // 0x5 covers the clickListener bit and the full-rebind bit. For example, after setText alone
    // the bits are 0x2, and 0x2 & 0x5 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mRoot.setOnClickListener(clickListener);
    }
    // 0x6 covers the text bit and the full-rebind bit. After setClickListener alone, 0x1 & 0x6 is
    // 0, so the text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag: 0x1 clickListener, 0x2 text, 0x4 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
