/*
 * Keeps the root LinearLayout's background in step with the view model's textColor field. Setting
 * a model, or a change in the observed field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the field and
 * applies the color as a drawable. Bit 0x1 marks a textColor change, 0x4 a new view model and 0x8
 * a full invalidation.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.pop.BrConstants;
import com.cylavik.nc.pop.titlebar.state.TitleBarState;

public class SingleLayoutBindingImpl extends SingleLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mboundView0;

  public SingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 2 views from the inflated tree. Index 0 is the outer LinearLayout and index 1 is
    // the one exposed as root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observed local field, id 0, which holds the model's textColor.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        );
    this.root.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass sets the background even if no model is
    // ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public void setViewModel(TitleBarState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BrConstants.HOLDER);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only whole-value changes (fieldId ALL) set the dirty bit and report a change. Any other
   * property id is ignored.
   */
  private boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
    if (fieldId == BrConstants.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    java.lang.Integer holderTextColor = null;
    TitleBarState holder = mViewModel;

    // 0xd is the union of 0x1, 0x4 and 0x8, so the color is reread on a field change, a new model
    // or invalidateAll.
    if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> holderTextColorField = null;
            if (holder != null) {
                // read holder.textColor
                holderTextColorField = holder.textColor;
            }
            // Re-registering moves the listener onto the current model's field, or drops it when
            // that field is null, so changes on a replaced model stop triggering rebinds.
            updateRegistration(0, holderTextColorField);

            if (holderTextColorField != null) {
                holderTextColor = holderTextColorField.get();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null model, field or value gives 0, which is a fully transparent background.
        ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(holderTextColor == null ? 0 : holderTextColor.intValue()));
    }
  }
}
