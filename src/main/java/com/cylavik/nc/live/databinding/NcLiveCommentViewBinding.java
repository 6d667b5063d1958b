package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;

/**
 * Binding of nc_live_comment_view: the live room's messages with the notice, salesman and bubble
 * containers above them and the likes that flutter up beside them.
 */
public abstract class NcLiveCommentViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout noticeContainer;

    @NonNull
    public final android.widget.FrameLayout salesmanContainer;

    @NonNull
    public final android.widget.FrameLayout bubbleContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.cylavik.nc.core.widget.like.FlutteringLayout flutteringLayout;

    @Bindable
    protected boolean mLandscape;

    protected NcLiveCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout noticeContainer, android.widget.FrameLayout salesmanContainer, android.widget.FrameLayout bubbleContainer, androidx.recyclerview.widget.RecyclerView recyclerView, com.cylavik.nc.core.widget.like.FlutteringLayout flutteringLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeContainer = noticeContainer;
        this.salesmanContainer = salesmanContainer;
        this.bubbleContainer = bubbleContainer;
        this.recyclerView = recyclerView;
        this.flutteringLayout = flutteringLayout;
    }

    public abstract void setLandscape(@Nullable boolean landscape);

    @Nullable
    public boolean getLandscape() {
        return mLandscape;
    }

    @NonNull
    public static NcLiveCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_comment_view, root, attachToRoot);
    }

    @NonNull
    public static NcLiveCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_comment_view, null, false);
    }

}
