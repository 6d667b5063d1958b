/*
 * Binds only the title of a ContentBean into a buy-note row. The tip, content and title-layout
 * views are located by id and exposed through the base fields without being written here.
 * setContentBean and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings clears the bits under the lock and writes titleView when either bit was set. The
 * constructor runs invalidateAll so the first pass happens.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemBuyNoteBindingImpl extends NcDetailItemBuyNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag: ll_title
     * goes to 2, tv_tip to 3, and tv_content to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_title, 2);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_tip, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_content, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NcDetailItemBuyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots in all: 0 is the root, 1 is the tagged titleView, and slots 2 to 4 come from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailItemBuyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tag-located views have their tags cleared. The views found by id keep their
        // tags.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass through bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single invalidate bit, replacing the all-ones start value.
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
        // Handles only BR.model. Other ids return false.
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
            // ORs to keep a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically under the lock, so a concurrent set triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanTitle = null;
        com.cylavik.nc.detail.network.model.ContentListModel.ContentBean contentBean = mContentBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean clears the title text.
                if (contentBean != null) {
                    // read contentBean.title
                    contentBeanTitle = contentBean.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentBeanTitle);
        }
    }
    /**
     * All bits set until the constructor narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
