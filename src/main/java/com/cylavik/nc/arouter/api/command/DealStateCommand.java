/*
 * Asks the server for a product's deal state and then either opens a returned link or shows a
 * popup. onPrepare copies the product and vehicle ids from the request params. handle starts the
 * fetch with them and observes the repository's LiveData on the top activity, and handleDealState
 * reacts to each result while a loading indicator covers the wait.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.dialog.CommonDialogShower;
import com.cylavik.nc.arouter.track.ShowTrack;
import com.cylavik.nc.core.network.DealStateRepository;
import com.cylavik.nc.core.network.model.DealStateModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.ToastUtils;

/**
 * 查询商品状态，按结果跳转页面或弹框提示
 */
public class DealStateCommand extends BaseOpenApiHandler {
    private DealStateRepository dealStateRequest;
    private String productIdSecret;
    private String chexiId;
    private String chekuanId;
    private String brandId;

    @Override
    protected void onPrepare() {
        //接收入参
        Bundle bundle = request.getParams();
        // Any id missing from the params stays null and is passed to the fetch that way.
        productIdSecret = bundle.getString("productIdSecret");
        chexiId = bundle.getString("chexi_id");
        chekuanId = bundle.getString("chekuan_id");
        brandId = bundle.getString("brand_id");
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected void handle(String from, Bundle bundle) {
        BaseActivity activity = RawActivity.getTopActivity();
        if (activity == null) {
            return;
        }
        LoadingManager.getInstance().show(activity);
        dealStateRequest = new DealStateRepository();
        dealStateRequest.fetchDealState(productIdSecret, brandId, chexiId, chekuanId);
        dealStateRequest.getLiveData().observe(activity, resource -> handleDealState(activity, resource));
    }

    private static void handleDealState(BaseActivity activity, Resource resource) {
        LoadingManager.getInstance().dismiss();
        String msg = "";
        if (resource != null) {
            msg = resource.message;
        }
        if (resource != null && resource.status == 0 && resource.data != null) {
            DealStateModel dealState = (DealStateModel) resource.data;
            // Type 1 opens the returned link through the dispatcher and type 2 shows a popup; any
            // other type does nothing beyond dismissing the loading indicator.
            if(dealState.type == 1) {//跳转页面
                OpenApiDispatcher.getInstance().open(dealState.link);
            } else if(dealState.type == 2) {//弹框提示
                // The popup is skipped if no popup data came back or the activity is gone or
                // finishing.
                if(dealState.pupupData == null || activity == null || activity.isFinishing()) {
                    return;
                }
                // The page type stays empty when the activity has no fragment; it feeds both the
                // tracked page and the track event sent before the dialog shows.
                String pageType = "";
                if (activity.getFragment() != null){
                    pageType = activity.getFragment().getPageType();
                }
                ShowTrack showTrack = new ShowTrack(PageType.get(pageType), pageType, dealState.pupupData.type);
                showTrack.asyncCommit();
                CommonDialogShower.show2(activity, dealState.pupupData);
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

}
