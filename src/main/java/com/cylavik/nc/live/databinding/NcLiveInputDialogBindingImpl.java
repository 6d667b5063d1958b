/*
 * Builds the input dialog binding from a two-slot array. Slot 0 is the root LinearLayout, and slot
 * 1, found by the live_chat_panel id, is the ChatPanel passed to the parent. With no variables or
 * observed fields, executeBindings only clears the dirty mask.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.live.R;

public class NcLiveInputDialogBindingImpl extends NcLiveInputDialogBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The 1 must match the bindings[1] cast below and fit within the slot count of 2 given to
    // mapBindings.
    sViewsWithIds.put(R.id.live_chat_panel, 1);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public NcLiveInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NcLiveInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the refresh bit and the only flag this class uses.
        mDirtyFlags = 0x1L;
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
      // No variables are held, so every id is accepted and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so a change is never
    // reported.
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
