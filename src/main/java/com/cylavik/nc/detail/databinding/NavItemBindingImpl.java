/*
 * Binds the content of a navigation BasicInfoBean into a title TextView as HTML text through
 * TextBindingAdapter.setHtmlText. It also passes the container and whether that content is empty
 * to ViewBindingAdapter.collapseView. setItem sets bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings acts when either bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

/**
 * DataBinding
 */
public class NavItemBindingImpl extends NavItemBinding {


    // views for binding
    private final TextView titleView;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public NavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, both from binding tags: 0 is the FrameLayout container and 1 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Flags start at 0x2, so before any item is set the first pass sends null content and an
        // empty flag of true.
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
        // The property id BR.navItem is the same one the other nav item bindings in this package
        // use.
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
            // Reading and clearing happen together under the lock, so a setItem during the pass is
            // not lost.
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

            // The collapse flag and the text are always sent together, so both follow the same
            // content value.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.collapseView(this.container, mItemContentEmpty);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.titleView, mItemContent);
        }
    }
}
