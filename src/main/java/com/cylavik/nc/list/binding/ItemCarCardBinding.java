/*
 * Declares the view references of one car card row and the two variables a concrete binding fills
 * in: a click listener and the CarSummary shown. The subclass passes the views in through the
 * constructor and turns the setters into view updates.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.CarSummary;

public abstract class ItemCarCardBinding extends ViewDataBinding {
    public final SimpleDraweeView ivCover;
    public final LinearLayout llContent;
    public final RelativeLayout rlRoot;
    public final TextView tvPrice;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    /**
     * The implementing class reads these when it binds; callers change them through the setters
     * below.
     */
    protected View.OnClickListener clickListener;
    protected CarSummary carInfo;

    protected ItemCarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivCover, LinearLayout llContent, RelativeLayout rlRoot,
            TextView tvPrice, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.rlRoot = rlRoot;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCarInfo(CarSummary carInfo);
}
