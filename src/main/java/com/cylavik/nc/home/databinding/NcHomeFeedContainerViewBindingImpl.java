package com.cylavik.nc.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;

/**
 * The feed page of one tab under its tab row; nothing is bound.
 */
public class NcHomeFeedContainerViewBindingImpl extends NcHomeFeedContainerViewBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeFeedContainerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcHomeFeedContainerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedChildView) bindings[3]
                , (android.widget.HorizontalScrollView) bindings[1]
                , (android.widget.RadioGroup) bindings[2]);
        this.feedView.setTag(null);
        this.tabScroll.setTag(null);
        this.tabGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
