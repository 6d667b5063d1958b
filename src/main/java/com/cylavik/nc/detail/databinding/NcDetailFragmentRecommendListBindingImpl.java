package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_fragment_recommend_list to its views.
 */
public class NcDetailFragmentRecommendListBindingImpl extends NcDetailFragmentRecommendListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_list_arrow, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView textFirst;
    @NonNull
    private final android.widget.TextView textSecond;

    public NcDetailFragmentRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcDetailFragmentRecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.textFirst = (android.widget.TextView) bindings[3];
        this.textSecond = (android.widget.TextView) bindings[4];
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.listModel == variableId) {
            setListModel((com.cylavik.nc.detail.network.model.RecommendListModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setListModel(@Nullable com.cylavik.nc.detail.network.model.RecommendListModel listModel) {
        this.mListModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        com.cylavik.nc.detail.network.model.RecommendListModel listModel = mListModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            com.cylavik.nc.detail.network.model.RecommendListModel.DetailBean detail = listModel == null ? null : listModel.detail;
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(icon, detail == null ? null : detail.icon);
            titleView.setText(listModel == null ? null : listModel.title);
            textFirst.setText(detail == null ? null : detail.textFirst);
            textSecond.setText(detail == null ? null : detail.textSecond);
            arrowText.setText(listModel == null ? null : listModel.arrowText);
            mboundView0.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
