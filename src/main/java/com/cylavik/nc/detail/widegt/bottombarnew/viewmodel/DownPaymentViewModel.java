/*
 * Bottom-bar down-payment button. A click requires login, then asks its own OrderStatusRepository
 * for the order status of the product and SKU in the bundle. The reply arrives in onChanged, which
 * either shows the server's dialog or closes popups and follows the button link.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.OrderStatusModel;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;
import com.cylavik.nc.detail.widegt.bottombarnew.repository.OrderStatusRepository;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;

public class DownPaymentViewModel extends BottomBarButtonViewModel implements Observer<Resource<OrderStatusModel>> {
    private OrderStatusRepository repository;

    public DownPaymentViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
        repository = new OrderStatusRepository();
        // Registered without a lifecycle owner, so it keeps receiving every result of this
        // repository.
        repository.getStatusLiveData().observeForever(this);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
        boolean isLogin = UserHelper.getInstance().isLoggedIn();
        String productSecret = "";
        String skuId = "";
        // When logged out, the click only opens login, and no query is made or replayed.
        if (!isLogin) {
            LoginEvent loginEvent = new LoginEvent(0, "login_from_downpayment", "", "");
            DirectManager.getInstance().openLogin(loginEvent);
            return;
        }

        // Missing bundle values stay empty strings and are still sent in the query.
        if (bundle != null) {
            productSecret = bundle.getString("productIdSecret", "");
            skuId = bundle.getString("skuIdSecret", "");
        }
        repository.queryOrderStatus(productSecret, skuId);
    }

    @Override
    public void onChanged(Resource<OrderStatusModel> resource) {
        // The dialog appears only when the request succeeds, data is present and showPrompt is 1.
        // Every other reply, failures included, opens mData.link.
        if (resource.isSuccessful() && resource.data != null && resource.data.showPrompt == 1) {
            BottomBarUtil.showOrderStatusDialog(resource.data.dialog);
        } else {
            if (mParent != null) {
                mParent.hideAllPopups();
            }
            DirectManager.getInstance().openUri(mData.link);
        }
    }
}
