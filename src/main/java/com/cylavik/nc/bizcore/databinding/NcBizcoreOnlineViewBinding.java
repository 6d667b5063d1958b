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
 * Binding of nc_bizcore_online_view: the online service bar, its avatar, title and button in the
 * panel that opens and closes, and the close button.
 */
public abstract class NcBizcoreOnlineViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlPanel;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.LinearLayout llWechat;

    @NonNull
    public final android.widget.TextView buttonText;

    @NonNull
    public final android.widget.ImageView ivClose;

    @Bindable
    protected com.cylavik.nc.core.network.model.onlineview.OnlineModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected boolean mShowView;

    protected NcBizcoreOnlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlPanel, com.facebook.drawee.view.SimpleDraweeView avatar, android.widget.TextView tvTitle, android.widget.LinearLayout llWechat, android.widget.TextView buttonText, android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPanel = rlPanel;
        this.avatar = avatar;
        this.tvTitle = tvTitle;
        this.llWechat = llWechat;
        this.buttonText = buttonText;
        this.ivClose = ivClose;
    }

    public abstract void setModel(@Nullable com.cylavik.nc.core.network.model.onlineview.OnlineModel model);

    @Nullable
    public com.cylavik.nc.core.network.model.onlineview.OnlineModel getModel() {
        return mModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setExpanded(@Nullable boolean expanded);

    @Nullable
    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setShowView(@Nullable boolean showView);

    @Nullable
    public boolean getShowView() {
        return mShowView;
    }

    @NonNull
    public static NcBizcoreOnlineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_online_view, root, attachToRoot);
    }

    @NonNull
    public static NcBizcoreOnlineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_online_view, null, false);
    }

}
