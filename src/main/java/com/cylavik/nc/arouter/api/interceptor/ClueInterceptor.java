/*
 * Wraps a command so that a lead is submitted before the command runs. Bundles passing
 * isValidBundle start an asynchronous clue-platform request; other bundles go straight to the
 * command. On a successful response with code 0, routeByClueFlag either forwards the command or
 * opens the returned link, and then a DirectClueEvent carrying the resolved target URL is posted
 * on EventBus. Any other response, or a network failure, shows a failure toast and forwards
 * nothing.
 */
package com.cylavik.nc.arouter.api.interceptor;

import android.os.Bundle;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.Interceptor;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.DirectClueEvent;
import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.network.Model;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 如果是留资入口，直接提交
 */
public class ClueInterceptor extends Interceptor {
    public <C extends BaseCommand> ClueInterceptor(C command) {
        super(command);
    }

    @Override
    public void intercept(final String uri, final Bundle bundle) {
        if (isValidBundle(bundle)) {
            submitClue(uri, bundle);
        } else {
            forwardCommand(uri, bundle);
        }
    }

    // 提交线索
    private void submitClue(final String uri, final Bundle bundle) {
        // The platform key is "newcar_app_" plus the "platform" parameter, so a value of "x" sends
        // "newcar_app_x" and a null parameter sends "newcar_app_null".
        OpenApiUtils.fetchCluePlatform("newcar_app_" + getParam("platform"),
                new Callback<Model<CluePlatformModel>>() {
                    @Override
                    public void onResponse(Call<Model<CluePlatformModel>> call, Response<Model<CluePlatformModel>> response) {
                        boolean ret = false;
                        String url = "";
                        if (response != null && response.isSuccessful()) {
                            Model<CluePlatformModel> model = response.body();
                            // Code 0 counts as success even when data is null. The link then stays
                            // null, which only matters when need_clue is "2".
                            if (model != null && model.code == 0) {
                                ret = true;
                                url = model.data == null ? null : model.data.link;
                                routeByClueFlag(uri, bundle, url);
                            }
                        }

                        // The success event is posted after routing, and the failure toast is
                        // shown when the HTTP call failed, the body was null, or the code was
                        // non-zero.
                        if (!ret) {
                            ToastUtil.showShortToastRes(R.string.nc_core_clue_submit_failed);
                        } else {
                            // 留资成功发送事件
                            EventBus.getDefault().post(new DirectClueEvent(OpenApiUtils.resolveTargetUrl(uri, bundle)));
                        }
                    }

                    @Override
                    public void onFailure(Call<Model<CluePlatformModel>> call, Throwable t) {
                        // On a transport failure the command is not forwarded; only the toast
                        // appears.
                        ToastUtil.showShortToastRes(R.string.nc_core_clue_submit_failed);
                    }
                });
    }


    /**
     * 根据need_clue字段决定直接打开链接或继续执行命令
     */
    private void routeByClueFlag(String uri, Bundle ca, String url) {
        if (ca != null) {
            // A need_clue of "2" opens the fetched link through DirectManager. "1", any other
            // value, or a null bundle all forward the command unchanged, so the "1" branch behaves
            // like the default.
            String flag = getParam("need_clue");
            if ("1".equals(flag)) {
                forwardCommand(uri, ca);
            } else if ("2".equals(flag)) {
                DirectManager.getInstance().openUri(url);
            } else {
                forwardCommand(uri, ca);
            }
        } else {
            forwardCommand(uri, ca);
        }

    }

    @Override
    public boolean canIntercept() {
        // Always claims the command; whether a clue is actually submitted is decided per call by
        // isValidBundle.
        return true;
    }
}
