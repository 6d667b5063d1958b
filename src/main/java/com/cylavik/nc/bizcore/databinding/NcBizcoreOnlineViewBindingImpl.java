package com.cylavik.nc.bizcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.BR;
import com.cylavik.nc.bizcore.R;

/**
 * Applies the variables of NcBizcoreOnlineViewBinding to its views when they change.
 */
public class NcBizcoreOnlineViewBindingImpl extends NcBizcoreOnlineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_panel, 1);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_wechat, 4);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NcBizcoreOnlineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcBizcoreOnlineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.model.onlineview.OnlineModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.expanded == variableId) {
            setExpanded(ViewDataBinding.safeUnbox((Boolean) variable));
        } else if (BR.showView == variableId) {
            setShowView(ViewDataBinding.safeUnbox((Boolean) variable));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.core.network.model.onlineview.OnlineModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setShowView(@Nullable boolean showView) {
        this.mShowView = showView;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.showView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.onlineview.OnlineModel model = mModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean expanded = mExpanded;
        boolean showView = mShowView;
        this.mboundView0.setVisibility(showView ? View.VISIBLE : View.GONE);
        this.rlPanel.setVisibility(expanded ? View.VISIBLE : View.GONE);
        this.llWechat.setOnClickListener(clickListener);
        this.ivClose.setOnClickListener(clickListener);
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.avatar, model == null ? null : model.avatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model == null ? null : model.title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, model == null ? null : model.buttonText);
    }

    private long mDirtyFlags = -1L;
}
