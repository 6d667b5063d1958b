/*
 * Binds the video brief layout without any variables: the constructor finds the label and brief
 * views by id and exposes them, and the dirty-flag cycle runs but pushes no values. invalidateAll
 * sets a single flag and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether that flag is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.ExpandableTextView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

public class VideoBriefBindingImpl extends VideoBriefBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 and 2, while slot 0 is the root container, which is why mapBindings
        // is given a count of 3.
        sViewsWithIds.put(R.id.tv_label_title, 1);
        sViewsWithIds.put(R.id.tv_video_brief, 2);
    }

    public VideoBriefBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageLabelTextView)bindings[1], (ExpandableTextView)bindings[2]);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag ever set, so after one executeBindings pass hasPendingBindings
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; the pass only resets the flags to 0.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
