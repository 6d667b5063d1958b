package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_recommend_list_v3: a recommendation entry: icon and summary.
 */
public class NcDetailFragmentRecommendListV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clContainer;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;

    @NonNull
    public final android.widget.TextView summaryText;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Nullable
    protected com.cylavik.nc.detail.network.model.RecommendListModelV3 mListModel;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailFragmentRecommendListV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.clContainer = root.findViewById(R.id.cl_container);
        this.iconView = root.findViewById(R.id.icon_view);
        this.summaryText = root.findViewById(R.id.summary_text);
        this.rootLayout = (android.widget.LinearLayout) root;
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentRecommendListV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_recommend_list_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentRecommendListV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentRecommendListV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setListModel(@Nullable com.cylavik.nc.detail.network.model.RecommendListModelV3 listModel) {
        this.mListModel = listModel;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.RecommendListModelV3 getListModel() {
        return mListModel;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        if (mListModel != null) {
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(iconView, mListModel.leftIcon);
            summaryText.setText(mListModel.summary);
        }
        clContainer.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
