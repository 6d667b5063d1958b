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
 * Binding of nc_live_title_view: the views and variables that NcLiveTitleViewBindingImpl binds.
 */
public abstract class NcLiveTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photo;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.RelativeLayout titleLayout;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView guideText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView timeText;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected boolean mVisible;

    @Bindable
    protected com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder mViewHolder;

    protected NcLiveTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView photo
            , android.widget.ImageView ivShare
            , android.widget.RelativeLayout titleLayout
            , android.widget.LinearLayout container
            , android.widget.LinearLayout content
            , android.widget.TextView descText
            , android.widget.TextView guideText
            , android.widget.TextView subtitleText
            , android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.ivShare = ivShare;
        this.titleLayout = titleLayout;
        this.container = container;
        this.content = content;
        this.descText = descText;
        this.guideText = guideText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setShowGuide(@Nullable boolean showGuide);

    @Nullable
    public boolean getShowGuide() {
        return mVisible;
    }

    public abstract void setViewHolder(@Nullable com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder viewHolder);

    @Nullable
    public com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static NcLiveTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_title_view, root, attachToRoot);
    }

    @NonNull
    public static NcLiveTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_title_view, null, false);
    }

    public static NcLiveTitleViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
