package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.widegt.video.TagView;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_video_item_type_car: the views and variables that NcDetailVideoItemTypeCarBindingImpl binds.
 */
public abstract class NcDetailVideoItemTypeCarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLogo;

    @NonNull
    public final RelativeLayout rlCarInfo;

    @NonNull
    public final FlowLayoutWithFixedCellHeight flowLabels;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvVideoText;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvButtonAlt;

    @NonNull
    public final TextView tvDownPayments;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final TextView tvMonthPay;

    @NonNull
    public final TextView tvTitle;

    /** The car card as CarItemViewType reads it: the clickable car row and the whole card. */
    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final View layoutCard;

    @Bindable
    protected VideoItemEntity videoItem;

    @Bindable
    protected View.OnClickListener clickHandler;

    @Bindable
    protected boolean showLabel;

    @Bindable
    protected int index;

    @Bindable
    protected boolean showTitle;

    protected NcDetailVideoItemTypeCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clLogo
            , RelativeLayout rlCarInfo
            , FlowLayoutWithFixedCellHeight flowLabels
            , SimpleDraweeView sdvIcon
            , SimpleDraweeView sdvImage
            , TagView tagView
            , TextView tvVideoText
            , TextView tvButton
            , TextView tvButtonAlt
            , TextView tvDownPayments
            , TextView tvFullPrice
            , TextView tvMonthPay
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLogo = clLogo;
        this.rlCarInfo = rlCarInfo;
        this.flowLabels = flowLabels;
        this.sdvIcon = sdvIcon;
        this.sdvImage = sdvImage;
        this.tagView = tagView;
        this.tvVideoText = tvVideoText;
        this.tvButton = tvButton;
        this.tvButtonAlt = tvButtonAlt;
        this.tvDownPayments = tvDownPayments;
        this.tvFullPrice = tvFullPrice;
        this.tvMonthPay = tvMonthPay;
        this.tvTitle = tvTitle;
        this.itemRoot = rlCarInfo;
        this.layoutCard = _root;
    }

    /** The car of the row. */
    public void setItem(@Nullable VideoItemEntity item) {
        setVideoItem(item);
    }

    /** The row of the car whose video plays: its cover is lifted. */
    public void setSelected(boolean selected) {
        setShowLabel(selected);
    }

    /** A pilot city consults by WeChat: the WeChat button takes the consult button's place. */
    public void setPilotCity(boolean pilotCity) {
        setShowTitle(pilotCity);
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        setClickHandler(clickListener);
    }

    public abstract void setVideoItem(@Nullable VideoItemEntity videoItem);

    @Nullable
    public VideoItemEntity getVideoItem() {
        return videoItem;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setShowLabel(@Nullable boolean showLabel);

    @Nullable
    public boolean getShowLabel() {
        return showLabel;
    }

    public abstract void setIndex(@Nullable int index);

    @Nullable
    public int getIndex() {
        return index;
    }

    public abstract void setShowTitle(@Nullable boolean showTitle);

    @Nullable
    public boolean getShowTitle() {
        return showTitle;
    }

    @NonNull
    public static NcDetailVideoItemTypeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_item_type_car, root, attachToRoot);
    }

    @NonNull
    public static NcDetailVideoItemTypeCarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_item_type_car, null, false);
    }

    public static NcDetailVideoItemTypeCarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
