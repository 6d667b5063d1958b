/*
 * Declares the recommendation block binding. It exposes the header image and the RecyclerView,
 * holds the bindable click listener and CommunitySource, and inflates nc_search_layout_recommend.
 * Callers set the two variables through the abstract setters. The concrete binding turns them into
 * the image's URL, aspect ratio, visibility and click handling.
 */
package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.R;

public abstract class NcSearchLayoutRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.search.network.model.recommend.RecommendModel.CommunitySource mCommunitySource;

    protected NcSearchLayoutRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * In the implementation, each setter stores its value, sets its own dirty bit and schedules a
     * rebind.
     */
    public abstract void setCommunitySource(@Nullable com.cylavik.nc.search.network.model.recommend.RecommendModel.CommunitySource CommunitySource);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);


    @NonNull
    public static NcSearchLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcSearchLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller attaches the root view.
        return (NcSearchLayoutRecommendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.nc_search_layout_recommend, null, false, component);
    }

}
