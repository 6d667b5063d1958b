/*
 * Runs commands that need no page switch, through one shared instance. Intents, JSON objects and
 * URIs are turned into work here. URIs and JSON go to a new OpenApiController, while an Intent's
 * "action" extra goes to a BaseCommand from DefaultCommandFactory. A page and Bundle stored by
 * setParams are replayed through that same command path when a LoginEvent arrives. That replay
 * needs register() to have subscribed the instance to the default EventBus, and unregister() ends
 * it.
 */
package com.cylavik.nc.arouter.direct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.DefaultCommandFactory;
import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiController;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.service.IChangeTabService;

import common.core.base.Singleton;
import common.core.event.LoginEvent;
import common.core.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 直接执行(不需要页面跳转)的Command管理器
 */
public class DirectManager {

    /**
     * Singleton.get() hands out the instance built by newInstance, since the constructor is
     * private.
     */
    private static final Singleton<DirectManager> INSTANCE = new Singleton<DirectManager>() {
        @Override
        protected DirectManager newInstance() {
            return new DirectManager();
        }
    };

    /**
     * Page and params set by setParams and read only by onEventMainThread when a login event comes
     * in.
     */
    private String mPage; // uri
    private Bundle mParams;

    private DirectManager() {
        // private constructor
    }

    public static DirectManager getInstance() {
        return INSTANCE.get();
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A non-empty "action" extra takes priority; otherwise the Intent's data Uri is opened,
        // and with neither present nothing runs.
        String action = intent.getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                openUri(uri.toString());
            }
        } else {
            Bundle params = intent.getBundleExtra("params");
            executeCommand(action, params);
        }
    }

    // 通过 JSONObject 执行 Command
    public void openApi(JSONObject json) {
        // JSON without an action is ignored.
        if (OpenApiUtils.hasAction(json)) {
            new OpenApiController().openByJson(json);
        }
    }

    /**
     * 以 newcar://openapi/ 为前缀打开 path
     *
     * @param path 拼接在前缀后的路径
     */
    public void openApiPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            openUri("newcar://openapi/" + path);
        }
    }

    // 通过 URI 执行 Command
    public void openUri(String uri) {
        openApiCommand(null, uri);
    }

    // 通过 URI 执行 Command, 带回调
    public void openApiWithCallback(String callback, String uri, OpenApiCallBack apiCallBack) {
        // URIs that isOpenApiOrHttpUrl rejects are dropped, and apiCallBack is never handed on.
        if (OpenApiUtils.isOpenApiOrHttpUrl(uri)) {
            new OpenApiController().openByActionWithCallBack(callback, uri, apiCallBack);
        }
    }

    // 通过 URI 执行 Command
    public void openApiCommand(String callback, String uri) {
        if (OpenApiUtils.isOpenApiOrHttpUrl(uri)) {
            new OpenApiController().openByAction(callback, uri);
        }
    }

    // 登录
    public void openLogin(LoginEvent event) {
        String uri;
        if (event != null) {
            // The event is turned into JSON by GsonUtil and put into login_params, and
            // direct_login=1 is added; a null event opens the plain login path.
            uri = "newcar://openapi/openLogin?login_params="
                    + GsonUtil.getInstance().toJson(event) + "&direct_login=1";
        } else {
            uri = "newcar://openapi/openLogin";
        }
        openUri(uri);
    }

    public void changeTab(final int tabValue, final boolean isSilence) {
        // navigation() resolves the provider at /service/changeTab and may return null; the empty
        // string is passed as fromTag.
        IChangeTabService launcher = (IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation();
        if (launcher != null) {
            launcher.changeTab2(tabValue, isSilence, "");
        }
    }

    // for login callback
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        String fromPage = event.mFromPage;
        // An app_needlogin value of "2" for the stored page stops the replay, whatever the login
        // type.
        String needLoginPage = OpenApiUtils.getParamValue(mPage, mParams, "app_needlogin");
        if ("2".equals(needLoginPage)) {
            return;
        }

        // Only mFromType 3 replays the stored page and params.
        if (event.mFromType == 3) {
            executeCommand(mPage, mParams);
        }
    }

    private void executeCommand(String pageName,Bundle params) {
        BaseCommand command = DefaultCommandFactory.createCommandFor(pageName, params);
        // Names the factory does not map give null, and then nothing runs.
        if (command != null) {
            command.handleAsync(pageName, params);
        }

    }

    public void setParams(String page, Bundle params) {
        this.mPage = page;
        this.mParams = params;
    }

    public void register() {
        // The isRegistered check makes repeated calls do nothing, since EventBus throws when one
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
