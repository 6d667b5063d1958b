/*
 * Declares the views of a promote-meeting layout, two included layouts held as nested bindings,
 * and eleven bindable variables. Each variable's setter is abstract, so a concrete subclass must
 * supply how its value reaches the views. Five extra final fields give other names to objects
 * already held here, and only the shop variable has a getter. The constructor receives every view
 * and registers the two included bindings with this one through setContainedBinding, then points
 * the aliases at the same objects.
 */
package com.cylavik.nc.detail.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public abstract class NcDetailFragmentPromotemeetingBinding extends ViewDataBinding {

    /** The same view as rlStore, under the name that the callers read. */
    @NonNull
    public final RelativeLayout contentLayout;

    /** The same view as tvSellerAddress, under the name that the callers read. */
    @NonNull
    public final TextView addressText;

    /** The same view as llReport, under the name that the callers read. */
    @NonNull
    public final NcDetailStoreImgBinding storeImgBinding;

    /** The same view as tvSellerStore, under the name that the callers read. */
    @NonNull
    public final TextView titleText;

    /** The same view as rvShop, under the name that the callers read. */
    @NonNull
    public final RecyclerView shopList;

  public final ConstraintLayout clRoot;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final SimpleDraweeView ivLogo;

  public final ImageView ivMeetingClose;

  public final ImageView ivShare;

  public final SimpleDraweeView ivShop;

  public final FlowLayoutWithFixedCellHeight llLabs;

  public final RoundLinearLayout llPromoteMeeting;

  /**
   * A nested binding for an included layout rather than a plain view; that layout's own views are
   * reached through it, as with rlHeaderLayout below.
   */
  public final NcDetailStoreImgBinding llReport;

  public final RelativeLayout rlHeader;

  public final NcDetailHeaderLayoutBinding rlHeaderLayout;

  public final LinearLayout rlOptionLeft;

  public final LinearLayout rlOptionRight;

  public final RelativeLayout rlPromoteMeeting;

  public final RelativeLayout rlPromoteMeetingTitle;

  public final RelativeLayout rlStore;

  public final RecyclerView rvShop;

  public final RoundShadowLayout rvsl;

  public final TextView tvLogo;

  public final TextView tvNum;

  public final TextView tvPrefer;

  public final TextView tvPromoteMeetingTime;

  public final TextView tvPromoteMeetingTitle;

  public final TextView tvSellerAddress;

  public final TextView tvSellerPhone;

  public final TextView tvSellerStore;

  public final TextView tvShopDistance;

  public final TextView tvShopDistribution;

  /**
   * Object-typed variables stay null until something assigns them.
   */
  @Bindable
  protected ShopModel.ListBean mShop;

  @Bindable
  protected HeaderBean mHeader;

  @Bindable
  protected String mMeetingTitle;

  /**
   * Boxed, so unlike mExpanded and mSellerVisible it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mShopName;

  @Bindable
  protected String mSubtitle;

  /**
   * Primitive flags that are false before any assignment.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mSellerVisible;

  @Bindable
  protected ShopModel.SalerMeeting mSalerMeeting;

  @Bindable
  protected DirectConnectModel.SellerInfo mSellerInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The constructor assigns its parameters to fields one to one by position. Reordering them would
   * swap views of the same type, such as the many TextViews, without any compile error.
   */
  protected NcDetailFragmentPromotemeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Guideline guidelineLeft,
      Guideline guidelineRight, SimpleDraweeView ivLogo, ImageView ivMeetingClose, ImageView ivShare,
      SimpleDraweeView ivShop, FlowLayoutWithFixedCellHeight llLabs,
      RoundLinearLayout llPromoteMeeting, NcDetailStoreImgBinding llReport, RelativeLayout rlHeader,
      NcDetailHeaderLayoutBinding rlHeaderLayout, LinearLayout rlOptionLeft,
      LinearLayout rlOptionRight, RelativeLayout rlPromoteMeeting,
      RelativeLayout rlPromoteMeetingTitle, RelativeLayout rlStore, RecyclerView rvShop,
      RoundShadowLayout rvsl, TextView tvLogo, TextView tvNum, TextView tvPrefer,
      TextView tvPromoteMeetingTime, TextView tvPromoteMeetingTitle, TextView tvSellerAddress,
      TextView tvSellerPhone, TextView tvSellerStore, TextView tvShopDistance,
      TextView tvShopDistribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivLogo = ivLogo;
    this.ivMeetingClose = ivMeetingClose;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.llLabs = llLabs;
    this.llPromoteMeeting = llPromoteMeeting;
    this.llReport = llReport;
    // Registers the included binding as contained in this one. The same is done for rlHeaderLayout
    // just below.
    setContainedBinding(this.llReport);;
    this.rlHeader = rlHeader;
    this.rlHeaderLayout = rlHeaderLayout;
    setContainedBinding(this.rlHeaderLayout);;
    this.rlOptionLeft = rlOptionLeft;
    this.rlOptionRight = rlOptionRight;
    this.rlPromoteMeeting = rlPromoteMeeting;
    this.rlPromoteMeetingTitle = rlPromoteMeetingTitle;
    this.rlStore = rlStore;
    this.rvShop = rvShop;
    this.rvsl = rvsl;
    this.tvLogo = tvLogo;
    this.tvNum = tvNum;
    this.tvPrefer = tvPrefer;
    this.tvPromoteMeetingTime = tvPromoteMeetingTime;
    this.tvPromoteMeetingTitle = tvPromoteMeetingTitle;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerPhone = tvSellerPhone;
    this.tvSellerStore = tvSellerStore;
    this.tvShopDistance = tvShopDistance;
    this.tvShopDistribution = tvShopDistribution;
        // Each alias is assigned from the same parameter as its source field, so both names refer
        // to one object. Both fields are final, so they cannot drift apart.
        this.contentLayout = rlStore;
        this.addressText = tvSellerAddress;
        this.storeImgBinding = llReport;
        this.titleText = tvSellerStore;
        this.shopList = rvShop;
  }

  public abstract void setShop(ShopModel.ListBean shop);

  /**
   * Returns whatever mShop currently holds, which is null before any assignment.
   */
  public ShopModel.ListBean getShop() {
    return mShop;
  }

  public abstract void setHeader(HeaderBean header);

  public abstract void setMeetingTitle(String meetingTitle);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setShopName(String shopName);

  public abstract void setSubtitle(String subtitle);

  public abstract void setExpanded(boolean expanded);

  public abstract void setSellerVisible(boolean sellerVisible);

  public abstract void setSalerMeeting(ShopModel.SalerMeeting salerMeeting);

  public abstract void setSellerInfo(DirectConnectModel.SellerInfo sellerInfo);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
