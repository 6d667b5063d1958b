package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_home_item_live_layout, one live show: picture, title, summary, the
 * date before it starts, the running indicator, price and sold count.
 */
public abstract class NcHomeItemHomeItemLiveLayoutBinding extends ViewDataBinding {
    public final SimpleDraweeView liveImage;

    public final TextView titleText;

    public final TextView summaryText;

    public final LinearLayout beforeDateLayout;

    public final TextView beforeDateText;

    public final RelativeLayout countdownLayout;

    public final View indicatorView;

    public final TextView priceText;

    public final RelativeLayout soldLayout;

    public final TextView soldText;

    @Bindable
    protected String mSummary;

    protected NcHomeItemHomeItemLiveLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView liveImage,
            TextView titleText,
            TextView summaryText,
            LinearLayout beforeDateLayout,
            TextView beforeDateText,
            RelativeLayout countdownLayout,
            View indicatorView,
            TextView priceText,
            RelativeLayout soldLayout,
            TextView soldText) {
        super(bindingComponent, root, localFieldCount);
        this.liveImage = liveImage;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.beforeDateLayout = beforeDateLayout;
        this.beforeDateText = beforeDateText;
        this.countdownLayout = countdownLayout;
        this.indicatorView = indicatorView;
        this.priceText = priceText;
        this.soldLayout = soldLayout;
        this.soldText = soldText;
    }

    public abstract void setSummary(String summary);

    public static NcHomeItemHomeItemLiveLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeItemLiveLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_item_live_layout, parent, attachToParent);
    }
}
