package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.wechat.model.WeChatGuideModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_layout_wechat_guide, the invitation to add an expert on WeChat: picture,
 * title, remaining places and the action button; the whole row (layout_root) takes the click.
 */
public abstract class NcHomeLayoutWechatGuideBinding extends ViewDataBinding {
    public final LinearLayout wechatLayout;

    public final SimpleDraweeView expertImage;

    public final TextView titleView;

    public final TextView remainingView;

    public final TextView actionText;

    @Bindable
    protected WeChatGuideModel mModel;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutWechatGuideBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout wechatLayout,
            SimpleDraweeView expertImage,
            TextView titleView,
            TextView remainingView,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.wechatLayout = wechatLayout;
        this.expertImage = expertImage;
        this.titleView = titleView;
        this.remainingView = remainingView;
        this.actionText = actionText;
    }

    public abstract void setModel(WeChatGuideModel model);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutWechatGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutWechatGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_wechat_guide, parent, attachToParent);
    }
}
