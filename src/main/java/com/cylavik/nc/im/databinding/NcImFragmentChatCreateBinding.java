package com.cylavik.nc.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.R;
import com.cylavik.nc.im.viewmodel.ChatCreateViewModel;

import common.core.widget.LoadingView;

/**
 * Binding of nc_im_fragment_chat_create: the container that the chat goes into, the loading view,
 * and the error layout (with its refresh button) that shows while the chat can't be made.
 */
public abstract class NcImFragmentChatCreateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final LoadingView loadingView;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected ChatCreateViewModel mViewModel;

    protected NcImFragmentChatCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentLayout, LinearLayout errorLayout, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable ChatCreateViewModel viewModel);

    @NonNull
    public static NcImFragmentChatCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_im_fragment_chat_create, root, attachToRoot);
    }
}
