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
import com.cylavik.nc.home.agent.base.model.VideoCarItem;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_home_agent_video_car_layout, one video car: picture and title.
 */
public abstract class NcHomeItemHomeAgentVideoCarLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final SimpleDraweeView imageView;

    public final TextView titleView;

    @Bindable
    protected VideoCarItem mVideoCarItem;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeItemHomeAgentVideoCarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            SimpleDraweeView imageView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setVideoCarItem(VideoCarItem videoCarItem);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeItemHomeAgentVideoCarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeAgentVideoCarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_agent_video_car_layout, parent, attachToParent);
    }
}
