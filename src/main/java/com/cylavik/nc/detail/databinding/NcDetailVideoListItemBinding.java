package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_video_list_item: the views and variables that NcDetailVideoListItemBindingImpl binds.
 */
public abstract class NcDetailVideoListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.widget.FrameLayout imageFrame;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView modelNameView;

    @NonNull
    public final android.widget.TextView modelNameAltView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView tagTextView;

    @NonNull
    public final com.cylavik.nc.detail.widegt.video.ImageLabelTextView tvLabelTitle;

    @NonNull
    public final android.widget.TextView tagLabelView;

    @NonNull
    public final android.widget.TextView footerView;

    @NonNull
    public final android.widget.TextView badgeView;

    @Bindable
    protected String priceText;

    @Bindable
    protected int position;

    @Bindable
    protected String tagLabel;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String tagText;

    @Bindable
    protected String modelName;

    @Bindable
    protected String imageUrl;

    @Bindable
    protected boolean expanded;

    @Bindable
    protected String badgeText;

    @Bindable
    protected String coverUrl;

    @Bindable
    protected com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean carInfo;

    @Bindable
    protected String footerText;

    protected NcDetailVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout container
            , android.widget.FrameLayout imageFrame
            , com.facebook.drawee.view.SimpleDraweeView thumbnail
            , android.widget.TextView priceView
            , android.widget.TextView modelNameView
            , android.widget.TextView modelNameAltView
            , android.widget.TextView subtitleView
            , android.widget.TextView tagTextView
            , com.cylavik.nc.detail.widegt.video.ImageLabelTextView tvLabelTitle
            , android.widget.TextView tagLabelView
            , android.widget.TextView footerView
            , android.widget.TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageFrame = imageFrame;
        this.thumbnail = thumbnail;
        this.priceView = priceView;
        this.modelNameView = modelNameView;
        this.modelNameAltView = modelNameAltView;
        this.subtitleView = subtitleView;
        this.tagTextView = tagTextView;
        this.tvLabelTitle = tvLabelTitle;
        this.tagLabelView = tagLabelView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.layoutVideo = imageFrame;
        this.layoutCar = container;
        this.tvConsult = footerView;
    }

    // The names that the video list page's adapter (videolist/adapter/VideoAdapter) binds the row
    // by: each hands on to the variable of this layout that shows it.

    /** The video's part of the row (its cover), the car's part, and the car's consult button. */
    @NonNull
    public final android.view.View layoutVideo;

    @NonNull
    public final android.view.View layoutCar;

    @NonNull
    public final android.widget.TextView tvConsult;

    /** The video's cover: its picture shows in the row's cover view. */
    public final VideoCover videoCover = new VideoCover();

    public final class VideoCover {
        public void setCover(@Nullable String coverUrl, @Nullable Object coverInfo) {
            setCoverUrl(coverUrl);
        }
    }

    /** Whether the user's city is a pilot city (BizConfigUtils.isPilotCity). */
    protected boolean config;

    public void setConfig(boolean config) {
        this.config = config;
    }

    public void setAudience(@Nullable String audience) {
        setBadgeText(audience);
    }

    public void setCar(@Nullable com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean car) {
        setCarInfo(car);
    }

    public void setIndex(int index) {
        setPosition(index);
    }

    public void setCarTitle(@Nullable String carTitle) {
        setModelName(carTitle);
    }

    public void setCarPrice(@Nullable String carPrice) {
        setPriceText(carPrice);
    }

    public void setCarPriceDesc(@Nullable String carPriceDesc) {
        setSubtitle(carPriceDesc);
    }

    public void setCarImageUrl(@Nullable String carImageUrl) {
        setImageUrl(carImageUrl);
    }

    public void setCarLabel(@Nullable String carLabel) {
        setTagLabel(carLabel);
    }

    public void setConsultText(@Nullable String consultText) {
        setFooterText(consultText);
    }

    /** The row's clicks: the video, the car and (not bound by this layout's Impl) its consult button. */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        setItemClickListener(clickListener);
        tvConsult.setOnClickListener(clickListener);
    }

    public abstract void setPriceText(@Nullable String priceText);

    @Nullable
    public String getPriceText() {
        return priceText;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setTagLabel(@Nullable String tagLabel);

    @Nullable
    public String getTagLabel() {
        return tagLabel;
    }

    public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);

    @Nullable
    public android.view.View.OnClickListener getItemClickListener() {
        return clickListener;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setTagText(@Nullable String tagText);

    @Nullable
    public String getTagText() {
        return tagText;
    }

    public abstract void setModelName(@Nullable String modelName);

    @Nullable
    public String getModelName() {
        return modelName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public abstract void setExpanded(@Nullable boolean expanded);

    @Nullable
    public boolean getExpanded() {
        return expanded;
    }

    public abstract void setBadgeText(@Nullable String badgeText);

    @Nullable
    public String getBadgeText() {
        return badgeText;
    }

    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public abstract void setCarInfo(@Nullable com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean carInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean getCarInfo() {
        return carInfo;
    }

    public abstract void setFooterText(@Nullable String footerText);

    @Nullable
    public String getFooterText() {
        return footerText;
    }

    @NonNull
    public static NcDetailVideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_list_item, root, attachToRoot);
    }

    @NonNull
    public static NcDetailVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_video_list_item, null, false);
    }

    public static NcDetailVideoListItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
