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
 * Binding of nc_detail_fragment_recommend_foryou: the recommended cars feed: title and list.
 */
public class NcDetailFragmentRecommendForyouBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected com.cylavik.nc.detail.modulesrevision.recommendv3.pojo.RecommendFeedViewHolder mViewHolder;

    public NcDetailFragmentRecommendForyouBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentRecommendForyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_recommend_foryou, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentRecommendForyouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentRecommendForyouBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setViewHolder(@Nullable com.cylavik.nc.detail.modulesrevision.recommendv3.pojo.RecommendFeedViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.modulesrevision.recommendv3.pojo.RecommendFeedViewHolder getViewHolder() {
        return mViewHolder;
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
        titleText.setText(mViewHolder != null ? mViewHolder.title.get() : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
