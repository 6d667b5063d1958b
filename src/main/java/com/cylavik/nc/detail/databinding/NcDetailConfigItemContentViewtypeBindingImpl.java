/*
 * Binds one BasicInfoBean to a FrameLayout that holds a JustifyTextView: the bean's content string
 * becomes the text, and whether that string is empty is handed, with the container, to
 * collapseView. Setting the bean or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and it updates the
 * views only when either bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailConfigItemContentViewtypeBindingImpl extends NcDetailConfigItemContentViewtypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cylavik.nc.detail.widegt.JustifyTextView contentText;
    /**
     * Dirty bits: 0x1 means basicInfo changed and 0x2 means a full refresh was asked for, and the
     * mask 0x3 in executeBindings tests both. The -1 start is replaced by 0x2 when the constructor
     * calls invalidateAll, so the first pass always binds.
     */
    private long mDirtyFlags = -1L;

    public NcDetailConfigItemContentViewtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcDetailConfigItemContentViewtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        this.contentText = (com.cylavik.nc.detail.widegt.JustifyTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // OR keeps a pending full refresh from an earlier invalidateAll. For example, flags
            // 0x2 become 0x3, and the next executeBindings still runs just once.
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
            // Reading and zeroing inside the lock means that a setter racing with this pass sets a
            // fresh bit, which a later pass picks up instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoContent = null;
        boolean basicInfoContentIsEmpty = false;
        com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo = this.basicInfo;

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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, basicInfoContent);
        }
    }
}
