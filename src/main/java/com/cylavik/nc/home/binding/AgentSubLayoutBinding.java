package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.network.model.OperateInfo;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The older binding of nc_home_item_home_agent_tofu61_sub_layout, one tofu cell: picture, title,
 * subtitle, slogan and the live state views, bound to an OperateInfo and a click handler.
 */
public abstract class AgentSubLayoutBinding extends ViewDataBinding {

    public final View duringLiveAnim;
    public final LinearLayout llBeforeLive;
    public final LinearLayout llDuringLiveAnim;
    public final RelativeLayout rlAfterLive;
    public final RelativeLayout rlDuringLive;
    public final RoundLinearLayout rlRoundSdv;
    public final SimpleDraweeView imageView;
    public final TextView subTitleText;
    public final TextView titleText;
    public final TextView sloganText;
    public final TextView tvBeforeLiveDes;
    public final TextView txtLiveIng;
    public final TextView txtLiveRecover;

    protected OperateInfo mItem;
    protected View.OnClickListener mClickHandler;

    protected AgentSubLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                    View duringLiveAnim, LinearLayout llBeforeLive, LinearLayout llDuringLiveAnim,
                                    RelativeLayout rlAfterLive, RelativeLayout rlDuringLive, RoundLinearLayout rlRoundSdv,
                                    SimpleDraweeView imageView, TextView subTitleText, TextView titleText,
                                    TextView sloganText, TextView tvBeforeLiveDes, TextView txtLiveIng,
                                    TextView txtLiveRecover) {
        super(bindingComponent, root, localFieldCount);
        this.duringLiveAnim = duringLiveAnim;
        this.llBeforeLive = llBeforeLive;
        this.llDuringLiveAnim = llDuringLiveAnim;
        this.rlAfterLive = rlAfterLive;
        this.rlDuringLive = rlDuringLive;
        this.rlRoundSdv = rlRoundSdv;
        this.imageView = imageView;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.sloganText = sloganText;
        this.tvBeforeLiveDes = tvBeforeLiveDes;
        this.txtLiveIng = txtLiveIng;
        this.txtLiveRecover = txtLiveRecover;
    }

    public abstract void setItem(OperateInfo item);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
