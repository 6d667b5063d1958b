/*
 * Binds a ContentBean's title into the third buy-note row layout. The tip, content and
 * title-layout views are found by id and only exposed. Setters and invalidateAll set dirty bits
 * (0x1 for the bean, 0x2 for invalidate) and request a rebind. executeBindings clears the bits
 * under the lock and writes titleView if either bit was set. The constructor's invalidateAll
 * guarantees an initial pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemBuyNoteV3BindingImpl extends NcDetailItemBuyNoteV3Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, each with its binding slot: ll_title goes to 2, tv_tip to 3, and
     * tv_content to 4.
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

    public NcDetailItemBuyNoteV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 is titleView found by tag, and 2 to 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailItemBuyNoteV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the two views that mapBindings found by tag.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit.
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
        // Only BR.model is accepted. Any other id returns false.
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
            // ORs so that a pending invalidate survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so later sets get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanTitle = null;
        com.cylavik.nc.detail.network.model.ContentListModel.ContentBean contentBean = mContentBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the title is cleared.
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
     * Starts fully set until invalidateAll narrows it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
