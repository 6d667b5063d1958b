/*
 * Binds the play layout, whose only expression sets the video view's height. With no variables or
 * observables, that height is set on the first pass and again after each invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

public class NcDetailFragmentPlayBindingImpl extends NcDetailFragmentPlayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_header has an id but no expression and goes to slot 2; the video view, tagged for
        // binding, fills slot 1.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_header, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public NcDetailFragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.cylavik.nc.video.vod.view.GZVideoView) bindings[1]
            );
        this.videoView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass applies the height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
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

        // Only invalidateAll sets 0x1, so getFullCoverHeight is read once per full rebind and the
        // height does not follow later changes on its own.
        if ((dirtyFlags & 0x1L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.videoView, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getFullCoverHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
