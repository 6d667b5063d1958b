package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.R;

/**
 * Binding of nc_bizcore_ib_float_view: the floating entry of the salesman, its picture (in
 * cl_avatar_container), title and label (in rl_title_view, which shrinks on close) and close icon;
 * shown once its model has come.
 */
public abstract class NcBizcoreIbFloatViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.FrameLayout avatarContainer;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.ImageView closeImage;

    @Bindable
    protected com.cylavik.nc.core.network.ibfloatview.IBFloatModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected boolean mVisible;

    protected NcBizcoreIbFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.FrameLayout avatarContainer, com.facebook.drawee.view.SimpleDraweeView icon, android.widget.RelativeLayout contentLayout, android.widget.TextView titleText, android.widget.TextView labelText, android.widget.ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarContainer = avatarContainer;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.labelText = labelText;
        this.closeImage = closeImage;
    }

    public abstract void setModel(@Nullable com.cylavik.nc.core.network.ibfloatview.IBFloatModel model);

    @Nullable
    public com.cylavik.nc.core.network.ibfloatview.IBFloatModel getModel() {
        return mModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setVisible(@Nullable boolean visible);

    @Nullable
    public boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static NcBizcoreIbFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_ib_float_view, root, attachToRoot);
    }

    @NonNull
    public static NcBizcoreIbFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_ib_float_view, null, false);
    }

}
