/*
 * Applies a click listener to the floating layout's container through a dirty-bit scheme.
 * setClickListener stores the listener and sets bit 0x1, and invalidateAll sets bit 0x2; each of
 * them then requests a rebind. executeBindings later takes and clears the bits under the object's
 * lock, and if either bit was set it puts the current listener on the container. The views are
 * looked up once, in the constructor, through mapBindings.
 */
package com.cylavik.nc.live.binding;

import android.view.View;

public class FloatingViewBindingImpl extends FloatingViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The second value is the view's slot in the bindings array. Slot 0 holds the root and
        // slot 1 holds the container, which are found by tag rather than by id, so these slots
        // have to match the casts in the private constructor.
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.vp_float, 2);
        sViewsWithIds.put(com.cylavik.nc.live.LiveResources.LiveResourceIds.iv_close, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public FloatingViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: root, container, pager and close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloatingViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cylavik.nc.core.widget.viewpager.ScrollViewPager) bindings[2]
            );
        // Once mapBindings has found the view by its tag, the tag is cleared, which leaves the
        // view's tag free for other uses.
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the container receives the current listener even if
        // setClickListener is never called, in which case that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit. The value 0x2 alone is enough because
            // executeBindings tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags. A listener set during a pass therefore marks the next pass and is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.live.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both a new listener (0x1) and a full invalidate (0x2). For example, after
        // only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the container is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
