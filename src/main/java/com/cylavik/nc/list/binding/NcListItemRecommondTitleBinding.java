/*
 * Binds a title string to a text view inside a root layout. setTitle stores the text, sets dirty
 * bit 1, notifies ListBR.title and queues a rebind. invalidateAll sets bit 2, and executeBindings
 * writes the stored title into the view when either bit is set, including a null title.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.ListBR;

public class NcListItemRecommondTitleBinding extends RecommondTitleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public NcListItemRecommondTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: 0 is the root layout, which is passed to the base class, and 1 is
        // the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private NcListItemRecommondTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        setRootTag(root);
        // Queues a full pass so the title view is written once even if setTitle is never called.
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ListBR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        // Example: setTitle on a fresh row leaves flags 2|1=3, which passes the mask 3, so the
        // text is set; a pass with flags 0 skips.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
