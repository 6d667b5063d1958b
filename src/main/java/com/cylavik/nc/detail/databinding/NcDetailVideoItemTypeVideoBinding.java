package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_video_item_type_video: the views and variables that NcDetailVideoItemTypeVideoBindingImpl binds.
 */
public abstract class NcDetailVideoItemTypeVideoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlCarInfo;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvButtonAlt;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final ImageLabelTextView tvLabelTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvDuration;

    @Bindable
    protected String titleText;

    @Bindable
    protected int index;

    @Bindable
    protected String subtitle;

    @Bindable
    protected View.OnClickListener clickHandler;

    @Bindable
    protected String brandName;

    @Bindable
    protected String priceText;

    @Bindable
    protected String tagText;

    @Bindable
    protected String description;

    @Bindable
    protected boolean showPlay;

    @Bindable
    protected String duration;

    @Bindable
    protected String coverUrl;

    @Bindable
    protected VideoDetailModel.CarBean carInfo;

    @Bindable
    protected String label;

    // The names that the video page's recommended row (VideoItemViewType) uses for the views above.
    public final View layoutRoot;

    public final FrameLayout layoutVideo;

    public final RelativeLayout layoutCar;

    public final ImageLabelTextView titleLabel;

    protected String videoUrl;

    protected boolean pilotCity;

    protected String price;

    protected String priceUnit;

    protected NcDetailVideoItemTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlCarInfo
            , FrameLayout flVideo
            , SimpleDraweeView sdvIcon
            , TextView tvTitle
            , TextView tvButton
            , TextView tvButtonAlt
            , TextView tvBrandName
            , TextView tvPrice
            , ImageLabelTextView tvLabelTitle
            , TextView tvSubtitle
            , TextView tvLabel
            , TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCarInfo = rlCarInfo;
        this.flVideo = flVideo;
        this.sdvIcon = sdvIcon;
        this.tvTitle = tvTitle;
        this.tvButton = tvButton;
        this.tvButtonAlt = tvButtonAlt;
        this.tvBrandName = tvBrandName;
        this.tvPrice = tvPrice;
        this.tvLabelTitle = tvLabelTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLabel = tvLabel;
        this.tvDuration = tvDuration;
        this.layoutRoot = _root;
        this.layoutVideo = flVideo;
        this.layoutCar = rlCarInfo;
        this.titleLabel = tvLabelTitle;
    }

    // The video page's row hands its values to the variables that the views show.
    public void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPilotCity(boolean pilotCity) {
        this.pilotCity = pilotCity;
    }

    public void setAudience(@Nullable String audience) {
        setSubtitle(audience);
    }

    public void setConsultText(@Nullable String consultText) {
        setTagText(consultText);
    }

    public void setPrice(@Nullable String price) {
        this.price = price;
        setPriceText(TextUtils.isEmpty(price) ? price : price + (priceUnit == null ? "" : priceUnit));
    }

    public void setPriceUnit(@Nullable String priceUnit) {
        this.priceUnit = priceUnit;
        setPrice(price);
    }

    public void setCarImage(@Nullable String carImage) {
        setDescription(carImage);
    }

    public void setCarTag(@Nullable String carTag) {
        setLabel(carTag);
    }

    public void setCarTitle(@Nullable String carTitle) {
        setBrandName(carTitle);
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        setClickHandler(clickListener);
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return titleText;
    }

    public abstract void setIndex(@Nullable int index);

    @Nullable
    public int getIndex() {
        return index;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setBrandName(@Nullable String brandName);

    @Nullable
    public String getBrandName() {
        return brandName;
    }

    public abstract void setPriceText(@Nullable String priceText);

    @Nullable
    public String getPriceText() {
        return priceText;
    }

    public abstract void setTagText(@Nullable String tagText);

    @Nullable
    public String getTagText() {
        return tagText;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setShowPlay(@Nullable boolean showPlay);

    @Nullable
    public boolean getShowPlay() {
        return showPlay;
    }

    public abstract void setDuration(@Nullable String duration);

    @Nullable
    public String getDuration() {
        return duration;
    }

    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public abstract void setCarInfo(@Nullable VideoDetailModel.CarBean carInfo);

    @Nullable
    public VideoDetailModel.CarBean getCarInfo() {
        return carInfo;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public static NcDetailVideoItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_item_type_video, root, attachToRoot);
    }

    @NonNull
    public static NcDetailVideoItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_item_type_video, null, false);
    }

    public static NcDetailVideoItemTypeVideoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
