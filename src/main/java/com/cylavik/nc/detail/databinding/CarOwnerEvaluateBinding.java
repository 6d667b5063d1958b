/*
 * Declares the holder for one owner-review row. It keeps a final reference to each of the row's
 * widgets, handed in once through the constructor, and two bindable inputs: a click listener and
 * an evaluation record. A subclass implements the two setters, which store an input and later push
 * it into the widgets. The widget references never change after construction.
 */
package com.cylavik.nc.detail.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public abstract class CarOwnerEvaluateBinding extends android.databinding.ViewDataBinding {

    public final View dividerLine;

    public final SimpleDraweeView qualityIcon;

    public final SimpleDraweeView headIcon;

    public final LinearLayout nickInfoLayout;

    public final LinearLayout starLayout;

    public final RatingBar ratingBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout rootLayout;

    public final TextView contentText;

    public final TextView dateText;

    public final TextView descText;

    public final TextView titleText;

    /**
     * Shared with the subclass, which reads it on each rebind and attaches it to both the root
     * layout and the content text.
     */
    protected View.OnClickListener clickListener;

    /**
     * The record whose star, texts, icon URLs and divider flag fill the row. It may be null, and
     * the subclass then binds default values.
     */
    protected NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding may watch. The
     * view arguments arrive already located in the inflated hierarchy.
     */
    protected CarOwnerEvaluateBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerLine
        , SimpleDraweeView qualityIcon
        , SimpleDraweeView headIcon
        , LinearLayout nickInfoLayout
        , LinearLayout starLayout
        , RatingBar ratingBar
        , RecyclerView recyclerView
        , RelativeLayout rootLayout
        , TextView contentText
        , TextView dateText
        , TextView descText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerLine = dividerLine;
        this.qualityIcon = qualityIcon;
        this.headIcon = headIcon;
        this.nickInfoLayout = nickInfoLayout;
        this.starLayout = starLayout;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.descText = descText;
        this.titleText = titleText;
    }
    /**
     * Implementations must store the listener and schedule a rebind so that it reaches the views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEvaluateInfo(NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo);

}
