package com.cylavik.nc.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.workwechat.WorkWeChatModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_core_work_wechat_layout, the work-WeChat guide: the adviser's name, icon and
 * picture, in three rows.
 */
public abstract class NcCoreWorkWechatLayoutBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final RelativeLayout rlThird;

    public final SimpleDraweeView thumbnail;

    public final TextView tvName;

    public final TextView tvSubDesc;

    @Bindable
    protected WorkWeChatModel mWorkWeChatModel;

    @Bindable
    protected Boolean mVisibleFlag;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreWorkWechatLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivIcon,
            RelativeLayout rlFirst,
            RelativeLayout rlSecond,
            RelativeLayout rlThird,
            SimpleDraweeView thumbnail,
            TextView tvName,
            TextView tvSubDesc) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.thumbnail = thumbnail;
        this.tvName = tvName;
        this.tvSubDesc = tvSubDesc;
    }

    public abstract void setWorkWeChatModel(WorkWeChatModel workWeChatModel);

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public abstract void setClickListener(OnClickListener clickListener);
}
