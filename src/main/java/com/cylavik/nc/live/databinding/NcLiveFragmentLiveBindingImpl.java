/*
 * Builds the live fragment binding by collecting eleven views from the inflated hierarchy and
 * handing them to the parent constructor. Slot 0 is the root FrameLayout, and ids map to slots 1
 * through 10. With no variables and no observed fields, executeBindings only clears the dirty mask
 * and changes nothing on screen.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.live.R;

public class NcLiveFragmentLiveBindingImpl extends NcLiveFragmentLiveBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is an index into the eleven-entry array from mapBindings, and the constructor
    // below must cast that same index. For example, vod_view maps to 3, and bindings[3] becomes
    // the SimpleTXVodVideoView argument.
    sViewsWithIds.put(R.id.fl_live_container, 1);
    sViewsWithIds.put(R.id.live_view, 2);
    sViewsWithIds.put(R.id.vod_view, 3);
    sViewsWithIds.put(R.id.live_layer_top, 4);
    sViewsWithIds.put(R.id.live_layer_bottom, 5);
    sViewsWithIds.put(R.id.live_floating_layer, 6);
    sViewsWithIds.put(R.id.container_screen_mode, 7);
    sViewsWithIds.put(R.id.iv_screen_mode, 8);
    sViewsWithIds.put(R.id.bl_live, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

  public NcLiveFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is one slot for the root plus the ten ids above. A smaller count would leave no room for
    // index 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NcLiveFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not index order, so bindings[9] (bl_live)
    // comes first as the back layer view.
    super(bindingComponent, root, 0
        , (com.cylavik.nc.live.modules.live.widget.LiveBackLayerView) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.cylavik.nc.live.modules.live.widget.LiveFloatingView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (com.cylavik.nc.video.live.tx.view.GZLiveVideoView) bindings[2]
        , (com.cylavik.nc.live.modules.live.widget.GZProgressView) bindings[10]
        , (com.cylavik.nc.video.vod.view.SimpleTXVodVideoView) bindings[3]
        );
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
      // No variables are held, so nothing is stored for any id and true is returned every time.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
