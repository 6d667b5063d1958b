/*
 * Requests a product's deal state and acts on the answer: type 1 opens a link through
 * DirectManager, and type 2 shows a tracked network dialog. prepare copies the four ids into
 * fields. executeCommand shows a loading dialog, starts the request and observes the result bound
 * to the top activity. handleDealState closes the loading dialog before acting.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.NetDialogShowTrack;
import com.cylavik.nc.arouter.util.dialog.NetDialogUtil;
import com.cylavik.nc.core.network.GetDealStateRepository;
import com.cylavik.nc.core.network.model.DealStateModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;

public class GetDealStateCommand extends BaseCommand {

    private GetDealStateRepository repository;
    private String productIdSecret;
    private String chexiId;
    private String chekuanId;
    private String brandId;

    @Override
    protected void prepare() {
        Bundle params = request.getParams();
        productIdSecret = params.getString("productIdSecret");
        chexiId = params.getString("chexi_id");
        chekuanId = params.getString("chekuan_id");
        brandId = params.getString("brand_id");
    }

    @Override
    protected boolean isParamsValid() {
        return true;
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        BaseActivity topActivity = RawActivity.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // The loading dialog is dismissed only in handleDealState, when the LiveData delivers a
        // value.
        LoadingDialogUtil.getInstance().show(topActivity);

        // A new repository is made for each execution. Observing with the activity as owner drops
        // the observer when the activity is destroyed. LiveData still hands the latest value to an
        // observer added after it was set.
        repository = new GetDealStateRepository();
        repository.requestDealState(productIdSecret, brandId, chexiId, chekuanId);
        repository.getDealStateLiveData().observe(topActivity, dealStateResource -> handleDealState(topActivity, dealStateResource));
    }

    private static void handleDealState(BaseActivity activity, Resource<DealStateModel> dealStateResource) {
        LoadingDialogUtil.getInstance().dismiss();
        // A null resource, a non-zero status or null data shows the resource message as a toast;
        // the text is empty when the resource itself is null.
        String message = dealStateResource == null ? "" : dealStateResource.message;
        if (dealStateResource == null ||
                dealStateResource.status != 0 ||
                dealStateResource.data == null) {
            ToastUtil.showShortToast(message);
            return;
        }
        DealStateModel dealStateModel = dealStateResource.data;
        // Other type values, or type 2 without popup data, do nothing beyond closing the loading
        // dialog.
        if (dealStateModel.type == 1) {
            DirectManager.getInstance().openUri(dealStateModel.link);
        } else if (dealStateModel.type == 2 && dealStateModel.pupupData != null) {
            // For a finishing activity neither the track nor the dialog is sent.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The page type comes from the activity's fragment, or is empty when there is none,
            // and feeds both PageType.get and the track.
            String pageType = activity.getFragment() != null ? activity.getFragment().getPageType() : "";
            new NetDialogShowTrack(PageType.get(pageType), pageType, dealStateModel.pupupData.type).commit();
            NetDialogUtil.showCommonDialog(activity, dealStateModel.pupupData);
        }
    }
}
