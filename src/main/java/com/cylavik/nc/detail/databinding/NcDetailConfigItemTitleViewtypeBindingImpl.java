/*
 * Binds a BasicInfoBean to the title row: the bean's content string goes to a TextView through
 * setHtml, and its emptiness goes, with the container, to collapseView. State lives in mDirtyFlags
 * and is guarded by synchronizing on this. invalidateAll and setBasicInfo set bits and request a
 * rebind, and executeBindings takes the bits and updates the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

/**
 * 标题
 */
public class NcDetailConfigItemTitleViewtypeBindingImpl extends NcDetailConfigItemTitleViewtypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Bit 0x1 marks a new basicInfo and bit 0x2 a full refresh. The constructor's invalidateAll
     * overwrites the -1 start with 0x2, so the first pass binds even when no bean was set.
     */
    private long mDirtyFlags = -1L;

    public NcDetailConfigItemTitleViewtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: index 0 is the container FrameLayout passed to the superclass, and
        // index 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailConfigItemTitleViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, which changes nothing, because the 0x3
            // mask in executeBindings treats either bit the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than basicInfo returns false and leaves the state unchanged.
        if (BR.basicInfo == variableId) {
            setBasicInfo((com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBasicInfo(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean BasicInfo) {
        this.basicInfo = BasicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basicInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoContent = null;
        boolean basicInfoContentIsEmpty = false;
        com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo = this.basicInfo;

        // Example: the flags 0x2 left after construction give 0x2 & 0x3 = 2, so this block runs
        // with a null bean, content stays null, and the empty flag becomes true.
        if ((dirtyFlags & 0x3L) != 0) {


            if (basicInfo != null) {
                // read basicInfo.content
                basicInfoContent = basicInfo.content;
            }


            // read TextUtils.isEmpty(basicInfo.content)
            basicInfoContentIsEmpty = android.text.TextUtils.isEmpty(basicInfoContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.collapseView(this.container, basicInfoContentIsEmpty);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.titleText, basicInfoContent);
        }
    }
}
