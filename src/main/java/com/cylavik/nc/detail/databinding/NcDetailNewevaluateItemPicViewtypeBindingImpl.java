/*
 * Loads the thumbnail of one evaluation list entry into the picture view. setListBean stores the
 * entry, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the pending bits;
 * when bit 0x1 or the full-refresh bit 0x2 is set, it passes the entry's thumbnail URL to the
 * image adapter.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailNewevaluateItemPicViewtypeBindingImpl extends NcDetailNewevaluateItemPicViewtypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcDetailNewevaluateItemPicViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the frame container, which is also the root, and 1 is the
        // picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailNewevaluateItemPicViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.picView.setTag(null);
        this.picContainer.setTag(null);
        setRootTag(root);
        // The first invalidation makes the initial pass run setImageUri, even before any entry is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by mask 0x3 in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.listBean == variableId) {
            setListBean((com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
        com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.ListBean listBean = mListBean;
        java.lang.String listBeanThumbnailUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry passes a null URL on to setImageUri.
            if (listBean != null) {
                // read listBean.thumbnailUrl
                listBeanThumbnailUrl = listBean.thumbnailUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the thumbnail URL is used from the entry.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.picView, listBeanThumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
