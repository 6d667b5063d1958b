/*
 * Binds a navigation item. setNavItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the item's title and icon fields and pushes them to the title TextView
 * and, through the Fresco adapter, to the image view. No other state is observed, so bit 0x2
 * exists only to force a full pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

public class NavItemBindingImpl2 extends NavItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views located only by id; all three views carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mRoot;

    public NavItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views.
        this.icon.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; mask 0x3 in executeBindings includes it, so the first pass
                // binds the item even if setNavItem was never called.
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
    public void setNavItem(ConfigNavgationModel.ConfigNavgationItemBean navItem) {
        this.mNavItem = navItem;
        // Bit 0x1 marks the item; it drives both views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step so a concurrent setNavItem triggers
            // its own pass.
            mDirtyFlags = 0;
        }
        ConfigNavgationModel.ConfigNavgationItemBean navItem = mNavItem;
        java.lang.String navItemTitle = null;
        java.lang.String navItemIcon = null;

        // 0x3 is the item bit or the full-rebind bit; either one refreshes both title and icon
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears the text and passes null to
                // the image loader.
                if (navItem != null) {
                    // read navItem.title
                    navItemTitle = navItem.title;
                    // read navItem.icon
                    navItemIcon = navItem.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.icon, navItemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, navItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navItem
        flag 1 (0x2L): null
    flag mapping end*/
}
