package com.cylavik.nc.home.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.wlk.modules.wechat.model.WeChatGuideModel;

/**
 * Shows a WeChatGuideModel and hands the click listener to the row.
 */
public class NcHomeLayoutWechatGuideBindingImpl extends NcHomeLayoutWechatGuideBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeLayoutWechatGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcHomeLayoutWechatGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.wechatLayout.setTag(null);
        this.expertImage.setTag(null);
        this.titleView.setTag(null);
        this.remainingView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((WeChatGuideModel) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(WeChatGuideModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        WeChatGuideModel model = mModel;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            this.getRoot().setOnClickListener(clickListener);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.expertImage, model == null || model.expert == null ? null : model.expert.expertPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, model == null ? null : model.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingView, model == null ? null : model.remaining);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, model == null ? null : model.buttonText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
