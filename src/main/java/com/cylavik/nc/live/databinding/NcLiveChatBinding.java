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
 * Binding of nc_live_chat: the live room's chat page, with the containers of its title, comments,
 * interaction bar and lottery, and the banner of operation resources.
 */
public abstract class NcLiveChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout titleContainer;

    @NonNull
    public final com.cylavik.nc.core.widget.banner.ConvenientBanner operationHolder;

    @NonNull
    public final android.widget.FrameLayout lotteryContainer;

    @NonNull
    public final android.widget.FrameLayout commentContainer;

    @NonNull
    public final android.widget.FrameLayout interactionContainer;

    protected NcLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout titleContainer, com.cylavik.nc.core.widget.banner.ConvenientBanner operationHolder, android.widget.FrameLayout lotteryContainer, android.widget.FrameLayout commentContainer, android.widget.FrameLayout interactionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleContainer = titleContainer;
        this.operationHolder = operationHolder;
        this.lotteryContainer = lotteryContainer;
        this.commentContainer = commentContainer;
        this.interactionContainer = interactionContainer;
    }

    @NonNull
    public static NcLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_chat, root, attachToRoot);
    }

    @NonNull
    public static NcLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_chat, null, false);
    }

}
