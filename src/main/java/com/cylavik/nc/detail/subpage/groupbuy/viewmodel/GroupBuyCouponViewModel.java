/*
 * Loads group-buy coupons for a link and exposes them as LiveData, plus a status value on a view
 * holder. The constructor subscribes to the repository's LiveData with the given lifecycle owner,
 * so results are delivered only while that owner is active. requestCoupons marks the status as
 * loading and asks the repository to fetch. Every result the repository posts then goes through
 * handleResult, which sets the status and, on success, builds the list with an optional header row
 * in front before publishing it.
 */
package com.cylavik.nc.detail.subpage.groupbuy.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.subpage.groupbuy.model.GroupBuyCouponRepository;
import com.cylavik.nc.detail.subpage.groupbuy.pojo.GroupBuyViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyCouponViewModel implements IViewModel {

    /**
     * The list the UI observes; its first element may be a header entry built in updateCoupons
     * rather than a real coupon.
     */
    private MutableLiveData<List<GroupBuyCouponModel.CouponInfo>> coupons = new MutableLiveData<>();
    private GroupBuyCouponRepository repository;
    private GroupBuyViewHolder viewHolder;

    public GroupBuyCouponViewModel(LifecycleOwner owner) {
        repository = new GroupBuyCouponRepository();
        viewHolder = new GroupBuyViewHolder();
        // The observer is registered once here, so the results of every later requestCoupons call
        // arrive through this same callback.
        observeCoupons(owner);
    }

    public void requestCoupons(String linkId,String sourceType) {
        // 1: loading
        viewHolder.statusModel.mStatus.set(1);
        repository.requestCoupons(linkId,sourceType);
    }

    private void observeCoupons(LifecycleOwner owner) {
        repository.getCouponData().observe(owner, this::handleResult);
    }

    private void handleResult(Resource resource) {
        // A null resource, a failed resource and a success without data are all treated as errors;
        // in that case the coupon list keeps its previous value.
        if (resource != null && resource.isSuccessful() && resource.data != null) {
            // 0: normal
            viewHolder.statusModel.mStatus.set(0);
            updateCoupons((GroupBuyCouponModel) resource.data);
        } else {
            // 2: error
            viewHolder.statusModel.mStatus.set(2);
        }
    }

    private void updateCoupons(GroupBuyCouponModel couponModels) {
        if (couponModels == null) {
            return;
        }
        // When a header is added, the model's own list is changed in place; it is not copied
        // first.
        List<GroupBuyCouponModel.CouponInfo> items = couponModels.coupons;
        if (items == null) {
            items = new ArrayList<>();
        }

        // The header becomes a CouponInfo with only header set, inserted at index 0; for example,
        // two coupons plus a header give a three-item list with the header first.
        if(couponModels.header != null) {
            GroupBuyCouponModel.CouponInfo headerCoupon = new GroupBuyCouponModel.CouponInfo();
            headerCoupon.header = couponModels.header;
            items.add(0, headerCoupon);
        }

        // LiveData allows setValue only on the main thread; this is reached from the observe
        // callback, which runs there.
        coupons.setValue(items);
    }

    public MutableLiveData<List<GroupBuyCouponModel.CouponInfo>> getCoupons() {
        return coupons;
    }

    public GroupBuyViewHolder getViewHolder() {
        return viewHolder;
    }
}
