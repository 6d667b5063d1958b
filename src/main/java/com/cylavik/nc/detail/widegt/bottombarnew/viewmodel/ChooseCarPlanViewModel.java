/*
 * Bottom-bar button that checks the order status before sending the user anywhere, and that can
 * also show a down-payment popup. A click first requires login, then asks its own
 * OrderStatusRepository about the product and SKU held in the bundle. onChanged then either shows
 * the server's status dialog or closes the popups and opens the button link.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.OrderStatusModel;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarPopUpHelper;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;
import com.cylavik.nc.detail.widegt.bottombarnew.repository.OrderStatusRepository;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;

public class ChooseCarPlanViewModel extends BottomBarButtonViewModel implements Observer<Resource<OrderStatusModel>> {
    private OrderStatusRepository repository;

    public ChooseCarPlanViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
        repository = new OrderStatusRepository();
        // observeForever has no lifecycle owner, so this observer stays attached to the
        // repository's LiveData for as long as both exist.
        repository.getStatusLiveData().observeForever(this);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        // This path is opened on every click, before the login check.
        DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
        boolean isLogin = UserHelper.getInstance().isLoggedIn();
        String productSecret = "";
        String skuId = "";
        if (!isLogin) {
            // Without login the query is skipped, and the user must click again after signing in.
            LoginEvent loginEvent = new LoginEvent(0, "login_from_downpayment", "", "");
            DirectManager.getInstance().openLogin(loginEvent);
            return;
        }
        if (bundle != null) {
            productSecret = bundle.getString("productIdSecret", "");
            skuId = bundle.getString("skuIdSecret", "");
        }
        repository.queryOrderStatus(productSecret, skuId);
    }

    @Override
    public void onChanged(Resource<OrderStatusModel> resource) {
        // Only a successful reply with showPrompt equal to 1 shows the dialog. A failed reply or
        // any other showPrompt value falls through to opening mData.link.
        if (resource.isSuccessful() && resource.data != null && resource.data.showPrompt == 1) {
            BottomBarUtil.showOrderStatusDialog(resource.data.dialog);
        } else {
            if (mParent != null) {
                mParent.hideAllPopups();
            }
            DirectManager.getInstance().openUri(mData.link);
        }
    }

    @Override
    public void showPopupWindow(Context context, View view) {
        // The helper is built once, from the first context and view, and reused on later calls.
        if (helper == null) {
            helper = new BottomBarPopUpHelper(context, view);
        }
        helper.showDownpaymentPopUp(mData);
    }
}
