/*
 * Implements the video section binding with deferred updates. Setters record a value and a dirty
 * bit under synchronized(this), then request a rebind. executeBindings takes and clears the bits,
 * recomputes only what they cover, and writes the title text, its colour and the divider
 * visibility. The root FrameLayout is held privately because the abstract class exposes only the
 * title and the divider.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailSectionVideoBindingImpl extends NcDetailSectionVideoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The dirty bits start at -1, with every bit set, before the constructor's invalidateAll
   * replaces them with 0x4.
   */
  private static final int OLD_VALUE_NONE = -1;

  // dirty flags: 0x1 selected, 0x2 title, 0x4 invalidate all
  private  long mDirtyFlags = OLD_VALUE_NONE;

  public NcDetailSectionVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the FrameLayout root at slot 0, the title TextView at slot 1 and the
    // divider at slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NcDetailSectionVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The root is kept only as a private field, and its tag is cleared here along with those of
    // the two exposed views.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so the views reflect the default unselected state and null title
    // before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selected == variableId) {
      // A null value for the selected id fails on unboxing with a NullPointerException.
      setHighlighted((boolean) variable);
    }
    else if (BR.title == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    String title = mTitle;
    int colorToUse = 0;
    int dividerVisibility = 0;

    // Example: on the first pass the flags are 0x4, and 0x4 & 0x5 is nonzero. With selected at its
    // default false, the colour comes from nc_core_color_ff999999 and the divider becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {
      if(selected) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
      }

        // selected ? @color/nc_core_color_ff333333 : @color/nc_core_color_ff999999
        colorToUse = selected ? getColorFromResource(titleText, R.color.nc_core_color_ff333333) : getColorFromResource(titleText, R.color.nc_core_color_ff999999);
        // selected ? View.VISIBLE : View.GONE
        dividerVisibility = selected ? View.VISIBLE : View.GONE;
    }
    // Mask 0x6 covers the title bit and invalidate-all, so a change to selected alone leaves the
    // text untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Uses the same mask as the computation, so the zero defaults for colour and visibility are
    // never applied to the views.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleText.setTextColor(colorToUse);
      this.divider.setVisibility(dividerVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }
}
