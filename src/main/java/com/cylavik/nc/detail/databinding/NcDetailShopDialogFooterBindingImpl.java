/*
 * Implements the shop-dialog footer binding. It shows the view holder's titleText in a TextView
 * and hides that TextView when the text is empty. Two things can trigger a rebind. One is
 * replacing the holder through setViewHolder. The other is a change inside the holder's
 * ObservableField, which reaches onFieldChange once executeBindings has registered that field.
 * Both set dirty bits under synchronized(this), and the following pass rereads the whole chain
 * from holder to text.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;

public class NcDetailShopDialogFooterBindingImpl extends NcDetailShopDialogFooterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  private static final int OLD_VALUE_NONE = -1;

  // dirty flags: 0x1 viewHolder.titleText, 0x2 viewHolder, 0x4 invalidate all
  private  long mDirtyFlags = OLD_VALUE_NONE;

  public NcDetailShopDialogFooterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the FrameLayout root at slot 0 and the TextView at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NcDetailShopDialogFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // A local field count of 1 reserves the single observation slot, id 0, which executeBindings
    // uses for the holder's titleText.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the TextView starts hidden while no holder is set.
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
    if (BR.viewHolder == variableId) {
      setViewHolder((ShopDialogViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewHolder(@Nullable ShopDialogViewHolder ViewHolder) {
    // Replacing the holder only sets bit 0x2. The observation of the old holder's field is moved
    // to the new one during the next executeBindings.
    this.mViewHolder = ViewHolder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewHolder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable. Any other local field id falls through and
        // returns false, so no rebind follows.
        return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
    // Only a change reported for the whole field (BR._all) sets bit 0x1 and returns true, which
    // leads to a rebind. Any other property id returns false.
    if (fieldId == BR._all) {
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
    androidx.databinding.ObservableField<java.lang.String> textField = null;
    int textVisibility = 0;
    boolean boolTextFieldUtilsIsEmptyTextField = false;
    java.lang.String titleTextValue = null;
    com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder viewHolder = mViewHolder;

    // Every dirty bit falls within mask 0x7, so any change rereads the holder, its field and the
    // text.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewHolder != null) {
          // read viewHolder.titleText
          textField = viewHolder.titleText;
        }
        // Re-registering on every pass keeps slot 0 pointing at the current field. When the holder
        // or its titleText is null, textField is null and the slot stops observing anything.
        updateRegistration(0, textField);

        if (textField != null) {
          // read viewHolder.titleText.get()
          titleTextValue = textField.get();
        }
        // read TextUtils.isEmpty(viewHolder.titleText.get())
        boolTextFieldUtilsIsEmptyTextField = android.text.TextUtils.isEmpty(titleTextValue);
      // Example: a null holder leads to null text, TextUtils.isEmpty(null) is true, and the
      // TextView receives null text and GONE. A title of "Shop" gives false, and the TextView
      // shows "Shop" as VISIBLE.
      if((dirtyFlags & 0x7L) != 0) {
        if(boolTextFieldUtilsIsEmptyTextField) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // TextUtils.isEmpty(viewHolder.titleText.get()) ? View.GONE : View.VISIBLE
        textVisibility = (boolTextFieldUtilsIsEmptyTextField) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Uses the same mask as the computation, so the initial null text and zero visibility are
    // never written by themselves.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleTextValue);
      this.mboundView1.setVisibility(textVisibility);
    }
  }
}
