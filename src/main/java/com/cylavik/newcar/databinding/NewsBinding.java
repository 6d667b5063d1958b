/*
 * Binds a news item layout whose root LinearLayout and title TextView are both found without ids,
 * filling slots 0 and 1. executeBindings copies news.getTitle() into the title view through
 * TextViewBindingAdapter whenever bit 0x1 or 0x2 is set. invalidateAll sets 0x2, so the title is
 * written on the first pass after construction. onFieldChange always returns false, so no observed
 * field schedules a rebind here.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.network.model.NewsInfo;

public class NewsBinding extends BaseNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final TextView titleView;

    public NewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view is kept privately rather than exposed through the base class; its tag is
        // cleared like the root's.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        // Reads the field once into a local, so the null check and getTitle() use the same object
        // even if news is replaced meanwhile.
        NewsInfo news = this.news;
        // 0x3 covers 0x1 and 0x2, and invalidateAll() sets 0x2, so a full rebind always refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null news leaves title null, so the view's text is cleared rather than keeping an
            // earlier title.
            if (news != null) {
                title = news.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 before requestRebind() runs.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
