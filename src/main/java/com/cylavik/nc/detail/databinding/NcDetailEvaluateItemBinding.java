/*
 * Holds the views of an owner evaluation row and two bindable inputs, the evaluation and a click
 * listener. The views are avatar, photo, rating, tags, image list, name, time, like text, and the
 * expandable content and reply. Five extra public fields each give a second name to a view already
 * held here. Each extra field is set from the same constructor argument as its partner, so either
 * name reaches the same object.
 */
package com.cylavik.nc.detail.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailEvaluateItemBinding extends androidx.databinding.ViewDataBinding {

    /** The same view as root, under the name that the callers read. */
    @NonNull
    public final android.view.View divideLine;

    /** The same view as layoutReply, under the name that the callers read. */
    @NonNull
    public final android.widget.RelativeLayout rlLayoutReply;

    /** The same view as etContent, under the name that the callers read. */
    @NonNull
    public final com.cylavik.nc.core.widget.ExpandableTextView rlReply;

    /** The same view as tvLike, under the name that the callers read. */
    @NonNull
    public final android.widget.TextView tvTitle;

    /** The same view as etReply, under the name that the callers read. */
    @NonNull
    public final com.cylavik.nc.core.widget.ExpandableTextView tvTxtReply;
    /**
     * Holds the separate root argument, not the _root given to the base class. divideLine refers
     * to the same view.
     */
    public final android.view.View root;
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;
    public final android.widget.LinearLayout layoutTags;
    public final android.widget.LinearLayout layoutImages;
    public final android.widget.RatingBar ratingBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout layoutReply;
    public final com.cylavik.nc.core.widget.ExpandableTextView etContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvLike;
    public final com.cylavik.nc.core.widget.ExpandableTextView etReply;
    /**
     * _root goes to the base class as the binding's root. The root argument after it is a
     * different parameter, stored in both root and divideLine.
     */
    protected NcDetailEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivPhoto
        , android.widget.LinearLayout layoutTags
        , android.widget.LinearLayout layoutImages
        , android.widget.RatingBar ratingBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout layoutReply
        , com.cylavik.nc.core.widget.ExpandableTextView etContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvLike
        , com.cylavik.nc.core.widget.ExpandableTextView etReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivPhoto = ivPhoto;
        this.layoutTags = layoutTags;
        this.layoutImages = layoutImages;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.layoutReply = layoutReply;
        this.etContent = etContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvLike = tvLike;
        this.etReply = etReply;
        // Each alias takes the same argument as its partner field above. Since all of these fields
        // are final, each pair keeps referring to the same view object for the binding's lifetime.
        this.divideLine = root;
        this.rlLayoutReply = layoutReply;
        this.rlReply = etContent;
        this.tvTitle = tvLike;
        this.tvTxtReply = etReply;
    }
    /**
     * Implemented by the concrete binding, where each setter stores into the matching protected
     * field below.
     */
    public abstract void setEvaluateInfo(com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    @Bindable
    protected com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.EvaluateInfo mEvaluateInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
}
