/*
 * Holds the variables and views of a shop seller card binding: a shop model and one of its list
 * entries, seller info, a price text and a click listener, with the setters left abstract for a
 * subclass. The constructor receives views the subclass has already located and stores them in
 * public final fields. It also registers the included header binding as a child, so that binding
 * is tied to this one for rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public abstract class ShopSellerBaseBinding extends ViewDataBinding {
    // variables
    protected ShopModel.ListBean mShopListBean;
    protected String mPriceText;
    protected DirectConnectModel.SellerInfo mSellerInfo;
    protected View.OnClickListener mClickListener;
    protected ShopModel mShopModel;
    // setters
    public abstract void setShopListBean(ShopModel.ListBean shopListBean);
    public abstract void setPriceText(String priceText);
    public abstract void setSellerInfo(DirectConnectModel.SellerInfo sellerInfo);
    public abstract void setClickListener(View.OnClickListener listener);
    public abstract void setShopModel(ShopModel shopModel);

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields the subclass will
     * track. The view parameters are taken in the order listed, and the subclass must supply
     * matching types in that order.
     */
    protected ShopSellerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline topGuideline
            , Guideline bottomGuideline
            , SimpleDraweeView logoImage
            , ImageView arrowImage
            , ImageView closeImage
            , ImageView badgeImage
            , SimpleDraweeView avatarImage
            , FlowLayoutWithFixdCellHeight tagLayout
            , RoundLinearLayout cardLayout
            , RelativeLayout headerLayout
            , HeaderLayoutBinding headerInclude
            , LinearLayout infoLayout
            , LinearLayout priceLayout
            , RelativeLayout leftContainer
            , RelativeLayout rightContainer
            , RelativeLayout bottomContainer
            , RoundShadowLayout shadowLayout
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
            , TextView tagView
            , TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.tagLayout = tagLayout;
        this.cardLayout = cardLayout;
        this.headerLayout = headerLayout;
        this.headerInclude = headerInclude;
        // The field is assigned first because this call reads it. Once registered, the header
        // binding has this binding as its container, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerInclude);
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.shadowLayout = shadowLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.tagView = tagView;
        this.countView = countView;
    }
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final SimpleDraweeView logoImage;
    public final ImageView arrowImage;
    public final ImageView closeImage;
    public final ImageView badgeImage;
    public final SimpleDraweeView avatarImage;
    public final FlowLayoutWithFixdCellHeight tagLayout;
    public final RoundLinearLayout cardLayout;
    public final RelativeLayout headerLayout;
    /**
     * A child binding rather than a view; the constructor registers it as contained.
     */
    public final HeaderLayoutBinding headerInclude;
    public final LinearLayout infoLayout;
    public final LinearLayout priceLayout;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final RelativeLayout bottomContainer;
    public final RoundShadowLayout shadowLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView tagView;
    public final TextView countView;
}
