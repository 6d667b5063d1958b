/*
 * Holds the state of the discount panel. It requests discount data for a car and product and
 * flattens the response into typed DiscountItem rows for the list delegates. loadDiscountInfo sets
 * the status to 1 and starts the request. The repository result, observed with the fragment's
 * lifecycle, then sets status 0 and publishes the rows, or sets status 2 on failure. A coupon tap
 * is stored as the selected coupon and position, then either opens the payment link or claims the
 * coupon, and claim results arrive through getTicketLiveData.
 */
package com.cylavik.nc.detail.modules.discount.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.discount.model.DiscountParams;
import com.cylavik.nc.detail.modules.discount.repository.DiscountRepository;
import com.cylavik.nc.detail.modules.discount.state.DiscountStateHolder;
import com.cylavik.nc.detail.modules.getticket.model.CouponRequest;
import com.cylavik.nc.detail.network.model.DiscountItem;
import com.cylavik.nc.detail.network.model.DiscountModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class DiscountInfoViewModel implements ViewModelMarker {
    private MutableLiveData<List<DiscountItem>> discountLiveData;
    private DiscountRepository discountRequest;
    // 领取优惠券
    private CouponRequest getTicketModel;
    private Fragment fragment;
    private final DiscountParams discountModel;
    // 优惠券
    private DiscountModel.CouponsBean selectedCoupon;
    /**
     * Set on every coupon tap and kept after clearSelectedCoupon, which resets only the coupon.
     */
    private int selectedPosition;

    public DiscountStateHolder viewState;

    public DiscountInfoViewModel(Fragment fragment, DiscountParams discountModel) {
        this.fragment = fragment;
        this.discountModel = discountModel;

        this.discountRequest = new DiscountRepository();
        this.getTicketModel = new CouponRequest();
        discountLiveData = new MutableLiveData<>();
        viewState = new DiscountStateHolder();
        // Without a fragment no observer is registered, so loaded data never reaches
        // discountLiveData and the status never leaves 1.
        if (fragment != null) {
            observeData(fragment);
        }
    }

    public MutableLiveData<List<DiscountItem>> getDiscountLiveData(){
        return discountLiveData;
    }
    public MutableLiveData<Resource<CommonModel>> getTicketLiveData() {
        return getTicketModel.getResult();
    }

    public void loadDiscountInfo(String carId, String productId) {
        if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(productId)) {
            GLog.e("DiscountViewModel", "getDiscountInfo failure, missing required parameters, ignore.");
            return;
        }
        // The status is set to 1 before the request starts, so the view can show the loading state
        // while it runs.
        viewState.statusModel.mStatus.set(1);
        discountRequest.requestDiscount(carId, productId);
    }

    /**
     * 优惠券点击: 区分付定金与直接领取
     */
    public void onCouponClicked(DiscountModel.CouponsBean item,int position) {
        selectedCoupon = item;
        selectedPosition = position;
        // A null coupon still replaces the previous selection before the method returns.
        if (selectedCoupon==null) {
            return;
        }
        // needBuy == 1 sends the user to the payment page; any other value claims the coupon
        // directly.
        if (selectedCoupon.needBuy == 1) {
            // 付定金
            jumpToPayment(selectedCoupon);
        } else {
            // 直接领取
            receiveCoupon(selectedCoupon);
        }
    }

    /**
     * 跳转付定金页面
     */
    public void jumpToPayment(DiscountModel.CouponsBean item) {
        if (item == null || TextUtils.isEmpty(item.paymentLink)) {
            return;
        }
        // 跳转付定金页面
        OpenApiDispatcher.getInstance().open(item.paymentLink);
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(DiscountModel.CouponsBean item) {
        if (item==null){
            return;
        }
        // A logged-out user is sent to the login page and no claim request is made, so the user
        // has to tap the coupon again after logging in.
        if (UserSession.getInstance().isLoggedIn()) {
            getTicketModel.requestCoupon(String.valueOf(item.id));
        } else {
            RouteNavigator.openLogin(true);
        }
    }

    public DiscountModel.CouponsBean getSelectedCoupon(){
        return selectedCoupon;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public void clearSelectedCoupon(){
        selectedCoupon=null;
    }



    private void observeData(LifecycleOwner lifecycleOwner) {
        // 优惠信息
        discountRequest.getResult().observe(lifecycleOwner, resource -> {
            onDataLoaded(resource);
        });
    }

    private void onDataLoaded(Resource<DiscountModel> resource) {
        // A null resource counts as a failure and sets status 2.
        if (resource != null && resource.isSuccess()){
            viewState.statusModel.mStatus.set(0);
            discountLiveData.setValue(buildItems(resource.data));
        }else {
            viewState.statusModel.mStatus.set(2);
        }
    }

    /**
     * 构建优惠信息Items
     */
    private List<DiscountItem> buildItems(DiscountModel data) {
        List<DiscountItem> result = new ArrayList<>();
        // With no promotions and no coupons the list stays empty and gets no spacer or heading
        // row. Example with 2 promotions and 1 coupon: spacer, promo, promo, heading, coupon,
        // giving 5 rows. With coupons only, the heading follows the spacer directly.
        if (data == null || (CommonUtils.isEmpty(data.promotions) && CommonUtils.isEmpty(data.coupons))) {
            // 没有促销活动和优惠券
            return result;
        }
        // 顶部留白
        result.add(DiscountItem.empty());
        if (!CommonUtils.isEmpty(data.promotions)) {
            // 促销活动
            for (DiscountModel.PromotionsBean item : data.promotions) {
                if (item == null) {
                    continue;
                }
                result.add(DiscountItem.fromPromotion(item));
            }
        }
        if (!CommonUtils.isEmpty(data.coupons)) {
            // 优惠券
            result.add(DiscountItem.fromText(StringUtils.getString(DetailResources.StringIds.nc_detail_discount_coupon_title)));
            for (DiscountModel.CouponsBean item : data.coupons) {
                if (item == null) {
                    continue;
                }
                result.add(DiscountItem.fromCoupon(item));
            }
        }
        return result;
    }
}
