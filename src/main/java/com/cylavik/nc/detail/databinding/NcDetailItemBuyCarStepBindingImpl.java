/*
 * Binds a ContentBean's icon, title and content into a step row under a RelativeLayout.
 * setContentBean sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, and if either bit is present it loads
 * the icon and writes both texts. The constructor's invalidateAll makes the first pass run even
 * with no bean.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemBuyCarStepBindingImpl extends NcDetailItemBuyCarStepBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root at index 0. It is only held for clearing its tag.
     */
    private final android.widget.RelativeLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NcDetailItemBuyCarStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged slots: 0 is the root, 1 is iconView, 2 is titleView, and 3 is contentView.
        // This order drives the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailItemBuyCarStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ensures an initial binding pass through bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit.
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
        // Only BR.model is handled, and it returns true. Other ids return false without touching
        // the binding.
        if (BR.model == variableId) {
            setContentBean((com.cylavik.nc.detail.network.model.ContentListModel.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentBean(com.cylavik.nc.detail.network.model.ContentListModel.ContentBean ContentBean) {
        this.mContentBean = ContentBean;
        synchronized(this) {
            // ORs the flags to keep any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step makes sure changes made during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanIcon = null;
        com.cylavik.nc.detail.network.model.ContentListModel.ContentBean contentBean = mContentBean;
        java.lang.String contentBeanContent = null;
        java.lang.String contentBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the icon, title and content null, so every view is cleared.
                if (contentBean != null) {
                    // read contentBean.content
                    contentBeanContent = contentBean.content;
                    // read contentBean.title
                    contentBeanTitle = contentBean.title;
                    // read contentBean.icon
                    contentBeanIcon = contentBean.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the brand-new row, this calls the two-argument image adapter.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, contentBeanIcon);
                // Sets contentView directly on every pass instead of going through the text
                // adapter used for titleView.
                this.contentView.setText(contentBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentBeanTitle);
        }
    }
    /**
     * All bits set until invalidateAll in the constructor narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
