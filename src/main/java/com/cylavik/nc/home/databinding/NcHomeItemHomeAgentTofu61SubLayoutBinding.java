package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.TofuItem;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_home_agent_tofu61_sub_layout, one tofu cell: cover picture, logo,
 * title, description, slogan and the live state tags (before, during, after a live show).
 */
public abstract class NcHomeItemHomeAgentTofu61SubLayoutBinding extends ViewDataBinding {
    public final View indicatorContainer;

    public final LinearLayout liveTag;

    public final LinearLayout llDuringLiveAnim;

    public final RelativeLayout countdownTag;

    public final RelativeLayout liveIndicator;

    public final RoundLinearLayout rlRoundSdv;

    public final SimpleDraweeView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView sloganView;

    public final TextView tvBeforeLiveDes;

    public final TextView txtLiveIng;

    public final TextView txtLiveRecover;

    @Bindable
    protected TofuItem mItem;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeItemHomeAgentTofu61SubLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View indicatorContainer,
            LinearLayout liveTag,
            LinearLayout llDuringLiveAnim,
            RelativeLayout countdownTag,
            RelativeLayout liveIndicator,
            RoundLinearLayout rlRoundSdv,
            SimpleDraweeView imageView,
            TextView subtitleView,
            TextView titleView,
            TextView sloganView,
            TextView tvBeforeLiveDes,
            TextView txtLiveIng,
            TextView txtLiveRecover) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorContainer = indicatorContainer;
        this.liveTag = liveTag;
        this.llDuringLiveAnim = llDuringLiveAnim;
        this.countdownTag = countdownTag;
        this.liveIndicator = liveIndicator;
        this.rlRoundSdv = rlRoundSdv;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.sloganView = sloganView;
        this.tvBeforeLiveDes = tvBeforeLiveDes;
        this.txtLiveIng = txtLiveIng;
        this.txtLiveRecover = txtLiveRecover;
    }

    public abstract void setItem(TofuItem item);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeItemHomeAgentTofu61SubLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeAgentTofu61SubLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_agent_tofu61_sub_layout, parent, attachToParent);
    }
}
