/*
 * Binds two strings to a two-line row. Each setter stores its text, sets its own dirty bit (0x1
 * primary, 0x2 secondary) and requests a rebind. executeBindings then updates only the text view
 * whose bit, or the full-refresh bit 0x4, is set.
 */
package com.cylavik.nc.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.BR;

public class NcCoreItemMultilineInfoBindingImpl extends NcCoreItemMultilineInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NcCoreItemMultilineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NcCoreItemMultilineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The primary view comes from slot 2 and the secondary from slot 1, so swapping these casts
      // would swap the two lines.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.primaryTextView.setTag(null);
      this.secondaryTextView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x4 matches both masks, 0x5 and 0x6, so a full refresh rewrites both texts.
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
      // Accepts BR.primaryText and BR.secondaryText; a value that is not a String throws
      // ClassCastException, and unknown ids return false.
      boolean variableSet = true;
      if (BR.primaryText == variableId) {
          setPrimaryText((String) variable);
      }
      else if (BR.secondaryText == variableId) {
          setSecondaryText((String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setPrimaryText(@Nullable String PrimaryText) {
      this.mPrimaryText = PrimaryText;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.primaryText);
      super.requestRebind();
  }
  @Override
  public void setSecondaryText(@Nullable String SecondaryText) {
      this.mSecondaryText = SecondaryText;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.secondaryText);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // The flags are copied and then zeroed under the lock, so a setter racing with this pass
      // sets a bit for the next one.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String PrimaryText = mPrimaryText;
      java.lang.String SecondaryText = mSecondaryText;

      // Example: calling setSecondaryText alone leaves flags 0x2, so only the 0x6 block runs and
      // primaryTextView is not touched.
      if ((dirtyFlags & 0x5L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, PrimaryText);
      }
      if ((dirtyFlags & 0x6L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, SecondaryText);
      }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PrimaryText
      flag 1 (0x2L): SecondaryText
      flag 2 (0x4L): null
  flag mapping end*/
}
