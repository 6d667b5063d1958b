package com.cylavik.nc.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule.UserAreaItemModule;

/**
 * Shows title and subtitle of a user area entry.
 */
public class NcHomeUserAreaItemTypeQuestionBindingImpl extends NcHomeUserAreaItemTypeQuestionBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeUserAreaItemTypeQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcHomeUserAreaItemTypeQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setUserAreaItem((UserAreaItemModule) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUserAreaItem(UserAreaItemModule userAreaItem) {
        this.mUserAreaItem = userAreaItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAreaItemModule userAreaItem = mUserAreaItem;
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userAreaItem == null ? null : userAreaItem.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, userAreaItem == null ? null : userAreaItem.getSubTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
