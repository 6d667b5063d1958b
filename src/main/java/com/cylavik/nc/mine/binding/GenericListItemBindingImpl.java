/*
 * Loads a GenericList item's img into imageView and its title into titleView inside a
 * RelativeLayout container. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings copies and clears the flags under the lock. When either bit
 * is set, it reads both fields, and a null item gives a null image and a null title.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.network.model.GenericListModel;

public class GenericListItemBindingImpl extends GenericListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.nline carries no binding tag, so mapBindings finds it by id and stores it in slot 3.
     * Its tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nline, 3);
    }

    public GenericListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 container, 1 imageView, 2 titleView and 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GenericListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1], (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3], (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment to 0x2, which the 0x3 mask treats the same as a new item.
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
    public void setItem(GenericListModel.GenericList item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks a new item. The rebind reads this.item when it runs, so only the last
            // item set before it is bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImg = null;
        com.cylavik.nc.mine.network.model.GenericListModel.GenericList item = this.item;

        // Runs for a new item or a full invalidate, and both reads are guarded by the null check
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.img
                    itemImg = item.img;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with img "u" and title "t" sets 0x1, so the next rebind loads "u"
            // and shows "t". setItem(null) passes null to both.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageView, itemImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    /**
     * Always false, because no observable fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
