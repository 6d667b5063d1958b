/*
 * Requests open-platform dialog data for a car and opens the open-platform page with that data and
 * the clue parameters. The requesting flag blocks a new request while one is pending and is
 * cleared when a result, good or bad, arrives. Before the request, a missing store id is filled
 * from preferences on detail pages, and a missing phone is filled from the logged-in user.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.network.openplatform.OpenPlatformDialogRepository;
import com.cylavik.nc.core.network.openplatform.model.ClueParams;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

/**
 * 开放平台
 */

public class OpenPlatFormCommand extends BaseCommand {
    private ClueParams clueParams;
    private boolean requesting = false;

    @Override
    protected boolean isParamsValid() {
        // While a request is pending, every new request fails validation.
        if (this.requesting) {
            //防止重复请求，正在请求开放平台接口
            return false;
        }

        String json = request.getParams().getString("clueParams");
        try {
            // Gson returns null for null JSON, and the carId check below then rejects it.
            clueParams = GsonUtil.getInstance().fromJson(json, ClueParams.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }
        return (clueParams != null && !TextUtils.isEmpty(clueParams.carId));
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        BaseActivity activity = RawActivity.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //详情页si
        fillStoreId();
        //手机号为空时再次填充
        fillPhone();

        OpenPlatformDialogRepository repository = new OpenPlatformDialogRepository();
        repository.requestDialog(clueParams.storeId, clueParams.productIdSecret);
        // Set only after the request is sent, which keeps isParamsValid rejecting until
        // handleResult clears it.
        this.requesting = true;
        repository.getResourceData().observeForever(this::handleResult);
    }

    private void handleResult(Resource platformModelResource) {
        if (platformModelResource == null || platformModelResource.status != 0 || platformModelResource.data == null) {
            // A failed result only clears the flag, and no page opens.
            this.requesting = false;
            return;
        }

        Bundle openArgs = new Bundle();
        // Model data is sent as JSON text, while clueParams, including the filled storeId and
        // phone, is sent as a Serializable.
        openArgs.putString("platformModel", GsonUtil.getInstance().toJson(platformModelResource.data));
        openArgs.putSerializable("clueParams", clueParams);

        ARouter.getInstance().build("/nc_bizcore/open_platform").withBundle("params", openArgs).navigation();
        this.requesting = false;
    }

    private void fillStoreId() {
        // 详情页
        if (isDetailPage() && TextUtils.isEmpty(clueParams.storeId)) {
            // Only detail pages fall back to the saved store id, and an empty default keeps it a
            // non-null empty string.
            clueParams.storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        }
    }

    private void fillPhone() {
        if (TextUtils.isEmpty(clueParams.phone)) {
            clueParams.phone = UserHelper.getInstance().getPhone();
        }
    }

    private boolean isDetailPage() {
        String pageType = request.getParams().getString("pageType");
        // Calling equals on the constant means a missing pageType simply gives false.
        return PageType.DETAIL.getPageType().equals(pageType);
    }
}
