/*
 * Writes the content of a navigation BasicInfoBean as plain text into a JustifyTextView. It also
 * passes the container and whether that content is empty to ViewBindingAdapter.collapseView. The
 * flow matches NavItemBindingImpl, except that the text is set through
 * TextViewBindingAdapter.setText. setItem sets bit 0x1, invalidateAll sets bit 0x2, and either bit
 * triggers both updates.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.detail.widegt.JustifyTextView;

/**
 * DataBinding
 */
public class NavItemJustifyBindingImpl extends NavItemJustifyBinding {


    // views for binding
    private final JustifyTextView textView;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public NavItemJustifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots: 0 is the FrameLayout container, 1 the JustifyTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavItemJustifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.textView = (JustifyTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass runs with null content, an empty flag of true and
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Changes are announced under BR.navItem.
        notifyPropertyChanged(BR.navItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot then clear while holding the lock, so a bit set by setItem during the pass
            // survives.
            this.dirtyFlags = 0;
        }
        boolean mItemContentEmpty = false;
        java.lang.String mItemContent = null;
        com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean mItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    // read mItem.content
                    mItemContent = mItem.content;
                }

                // read TextUtils.isEmpty(mItem.content)
                mItemContentEmpty = android.text.TextUtils.isEmpty(mItemContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.adapter.ViewBindingAdapter.collapseView(this.container, mItemContentEmpty);
            // The same content value drives both calls, so the collapse state and the text never
            // come from different items.
            TextViewBindingAdapter.setText(this.textView, mItemContent);
        }
    }
}
