/*
 * Binds an SCBean history item to the entry's text view by showing the item's name. setHistoryItem
 * stores the item, marks bit 1 under this object's monitor, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits and, when the item or a full refresh is dirty,
 * rereads the name and sets it on the text view. The icon is only looked up and never changed.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;

public class NcSearchItemHistoryBindingImpl extends NcSearchItemHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon, slot 2, is found by id; slot 0 (root) and slot 1 (text view) are found by
    // layout tag.
    sViewsWithIds.put(R.id.history_icon, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NcSearchItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NcSearchItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text view is slot 1 and the icon is slot 2, the reverse of the parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    this.textView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
    if (BR.historyItem == variableId) {
      setHistoryItem((SCBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHistoryItem(@Nullable SCBean historyItem) {
    this.historyItem = historyItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.historyItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylavik.nc.core.network.model.search.SCBean historyItem = this.historyItem;
    java.lang.String historyItemText = null;

    // Mask 0x3 covers the item (bit 1) and a full refresh (bit 2). Example: setHistoryItem(null)
    // sets bit 1, 1 & 0x3 is nonzero, and the text view receives null instead of a name.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            // getName is read only during a pass. A changed name on the same item shows only after
            // the item is set again or the binding is invalidated.
            historyItemText = (historyItem != null) ? historyItem.getName() : null;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, historyItemText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
