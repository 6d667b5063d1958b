/*
 * Handles an open-API page request, sometimes after first fetching a clue platform record over the
 * network. When needLogin reports true for the params, submitClue requests the platform for the
 * "platform" param. A successful reply goes through openClueLink, which either opens the returned
 * link or passes the request on to handle, and then a NameHolder event is posted for the resolved
 * target URL. Any failed or rejected reply shows a failure toast instead.
 */
package com.cylavik.nc.arouter.api.clue;

import android.os.Bundle;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.api.OpenApiDelegate;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.e.NameHolder;
import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.network.Model;
import common.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClueSubmitHandler extends OpenApiDelegate {
    public <C extends BaseOpenApiHandler> ClueSubmitHandler(C target) {
        super(target);
    }

    @Override
    public void run(final String pageUrl, final Bundle pageParams) {
        if (needLogin(pageParams)) {
            submitClue(pageUrl, pageParams);
        } else {
            handle(pageUrl, pageParams);
        }
    }

    private void submitClue(final String pageUrl, final Bundle pageParams) {
        // The key is "newcar_app_" joined with the param, so platform "abc" gives
        // "newcar_app_abc". The callback runs later, so run returns before any step below.
        OpenApiUtils.fetchCluePlatform("newcar_app_" + getParam("platform"), new Callback<Model<CluePlatformModel>>() {

            @Override
            public void onResponse(Call<Model<CluePlatformModel>> call, Response<Model<CluePlatformModel>> response) {
                boolean success = false;
                CluePlatformModel clueInfo;
                if (response != null && response.isSuccessful()) {
                    Model<CluePlatformModel> data = response.body();
                    // Success needs an HTTP success, a non-null body and code 0; a null payload
                    // still counts and passes a null link on.
                    if (data != null && data.code == 0) {
                        success = true;
                        clueInfo = data.data;
                        openClueLink(pageUrl, pageParams, clueInfo == null ? null : clueInfo.link);
                    }
                }
                // The event is posted only after openClueLink has returned, so the link open or
                // handle call has already happened.
                if (!success) {
                    ToastUtils.showResId(R.string.nc_core_clue_submit_failed);
                } else {
                    EventBus.getDefault().post(new NameHolder(OpenApiUtils.resolveTargetUrl(pageUrl, pageParams)));
                }
            }

            @Override
            public void onFailure(Call<Model<CluePlatformModel>> call, Throwable t) {
                // A network failure shows the same toast as a rejected reply, and the request is
                // neither opened nor handled.
                ToastUtils.showResId(R.string.nc_core_clue_submit_failed);
            }
        });
    }


    private void openClueLink(String pageUrl, Bundle pageParams, String link) {
        if (pageParams != null) {
            // Only a non-null pageParams with need_clue "2" skips handle; "1", any other value or
            // a missing one falls through to handle.
            String needClue = getParam("need_clue");
            if (!"1".equals(needClue)) {
                if ("2".equals(needClue)) {
                    // need_clue 为 "2" 时只打开线索链接，不再继续处理请求
                    OpenApiDispatcher.getInstance().open(link);
                    return;
                }
            }
        }
        handle(pageUrl, pageParams);
    }

    @Override
    public boolean isReady() {
        // Always true, whatever the state of the platform fetch.
        return true;
    }
}
