/*
 * Declares the view handles and the two bindable variables for a live-stream search result item: a
 * recommendation record and a click listener. Each view field is final and is set once by the
 * constructor from views that the implementing subclass finds in the inflated layout. The subclass
 * supplies both setters, which store the value and request a rebind.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;

public abstract class NcSearchLiveItemBinding extends ViewDataBinding {
    /**
     * The implementation fills this with the view in slot 9, mapped from R.id.during_live_anim;
     * the layout's root FrameLayout is held separately as rootLayout.
     */
    public final View rootView;

    public final FrameLayout clickArea;

    public final LinearLayout llBeforeLive;

    public final LinearLayout llDuringLiveAnim;

    public final RelativeLayout rlAfterLive;

    public final RelativeLayout rlDuringLive;

    public final RoundLinearLayout rlRoundSdv;

    public final SimpleDraweeView coverImage;

    public final TextView tvBeforeLiveDes;

    public final TextView slogan;

    public final TextView txtLiveIng;

    public final TextView txtLiveRecover;

    /**
     * Source of the cover image URL and the slogan; null leaves both empty and hides the slogan.
     */
    @Bindable
    protected RecommendModel.RecommendInfo mRecommendInfo;

    /**
     * Read at click time, not at bind time, so a replacement applies to the next tap without
     * touching any view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcSearchLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View rootView, FrameLayout clickArea, LinearLayout llBeforeLive, LinearLayout llDuringLiveAnim,
          RelativeLayout rlAfterLive, RelativeLayout rlDuringLive, RoundLinearLayout rlRoundSdv, SimpleDraweeView coverImage,
          TextView tvBeforeLiveDes, TextView slogan, TextView txtLiveIng, TextView txtLiveRecover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.llBeforeLive = llBeforeLive;
        this.llDuringLiveAnim = llDuringLiveAnim;
        this.rlAfterLive = rlAfterLive;
        this.rlDuringLive = rlDuringLive;
        this.rlRoundSdv = rlRoundSdv;
        this.coverImage = coverImage;
        this.tvBeforeLiveDes = tvBeforeLiveDes;
        this.slogan = slogan;
        this.txtLiveIng = txtLiveIng;
        this.txtLiveRecover = txtLiveRecover;
    }

    /**
     * The implementation stores the record, sets a dirty bit and requests a rebind.
     */
    public abstract void setRecommendInfo(RecommendModel.RecommendInfo recommendInfo);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
