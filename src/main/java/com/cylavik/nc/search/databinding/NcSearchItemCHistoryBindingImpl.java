/*
 * Backs the history entry layout, whose icon and text are both found by view id. No values are
 * pushed into these views: setText only stores its value, and executeBindings only clears the
 * dirty flags, so the views keep whatever the layout or caller gives them.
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

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;

public class NcSearchItemCHistoryBindingImpl extends NcSearchItemCHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Slot 0 is the root, found by tag; slots 1 and 2 are found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_icon, 1);
    sViewsWithIds.put(R.id.history_text, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NcSearchItemCHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NcSearchItemCHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the icon and text are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full refresh; the next executeBindings clears it without touching any view.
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
    // Only BR.text is accepted here; any other id returns false.
    if (BR.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout does not read this variable, so no rebind is requested.
  public void setText(@Nullable String text) {
    this.text = text;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all this method does, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
