/*
 * Lazily created singleton entry point that turns intents, push JSON, paths and URLs into open API
 * handling. Paths and login requests are built into open API URLs and, like H5 links, passed to
 * OpenApiController. Intent actions and stored action plus Bundle pairs go through OpenApiRouter
 * and are dispatched. setParams stores a pending action and params that are replayed when an
 * EventBus Record with code 3 arrives. The replay only happens after register has subscribed this
 * instance.
 */
package com.cylavik.nc.arouter.entry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.api.OpenApiController;
import com.cylavik.nc.arouter.api.OpenApiRouter;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.service.IChangeTabService;

import common.core.base.LazySingleton;
import common.core.model.Record;
import common.core.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class OpenApiDispatcher {
    private static final LazySingleton<OpenApiDispatcher> SINGLETON = new LazySingleton<OpenApiDispatcher>() {
        @Override
        protected OpenApiDispatcher create() {
            return new OpenApiDispatcher();
        }
    };

    public static OpenApiDispatcher getInstance() {
        return SINGLETON.get();
    }

    /**
     * 处理Intent携带的action或uri
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // An action extra takes priority; the data URI is used only when the action is null or
        // empty.
        String action = intent.getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            final Uri data = intent.getData();
            if (data != null) {
                // 如果没有action命令，则直接执行跳转
                open(data.toString());
            }
        } else {
            // These are the extras that BaseOpenApiHandler.startOpenApiActivity puts into the
            // OpenApiActivity intent.
            final Bundle params = intent.getBundleExtra("params");
            dispatch(action, params);
        }
    }

    public void handleJson(JSONObject json) {
        if (OpenApiUtils.hasAction(json)) {
            OpenApiController mAPIController = new OpenApiController();
            mAPIController.openByJson(json);
        }
    }

    /**
     * 参数拼在path后面
     *
     * @param path
     */
    public void openPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            String url = "newcar://openapi/" + path;
            open(url);
        }
    }

    public void open(String url) {
        dispatchUrl(null, url);
    }

    /**
     * 在H5界面拦截页面间跳转时使用
     *
     * @param title
     * @param url
     */
    public void dispatchUrl(String title, String url) {
        // Anything other than an open API or HTTP URL is ignored.
        if (OpenApiUtils.isOpenApiOrHttpUrl(url)) {
            OpenApiController mAPIController = new OpenApiController();
            mAPIController.openByAction(title, url);
        }
    }

    /**
     * 直接跳转登录页
     *
     * @param params
     */
    public void openLogin(Record params) {
        String url = "newcar://openapi/" + "openLogin";

        if (params != null) {
            // The Record is converted to JSON and appended as login_params together with
            // direct_login=1; with null params the bare openLogin URL is opened.
            String won = "?login_params=" + GsonUtils.getInstance().toJson(params)
                    + "&direct_login=1";
            url = url + won;
        }

        open(url);
    }

    public void changeTab(int tabIndex, boolean smoothScroll) {
        IChangeTabService service = (IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation();
        if (service != null) {
            // The service is looked up by the ARouter path /service/changeTab; if none is found,
            // the call does nothing.
            service.changeTab2(tabIndex, smoothScroll, "");
        }
    }

    /**
     * Pending values from setParams; they are not cleared after a replay.
     */
    private String action;
    private Bundle params;

    /**
     * 需要登录的函数 暂存参数
     *
     * @param action
     * @param params
     */
    public void setParams(String action, Bundle params) {
        this.action = action;
        this.params = params;
    }

    /**
     * 登录后会收到这个事件
     *
     * @param record
     */
    @Subscribe
    public void onEventMainThread(Record record) {
        String title = record.title;
        // A value of 2 for app_needlogin suppresses the replay; any other returned value allows
        // it.
        String needlogin = OpenApiUtils.getParamValue(action, params, "app_needlogin");
        if (!"2".equals(needlogin)) {
            //case code==3 登录成功
            if (record.code == 3) {
                dispatch(action, params);
            }
        }
    }

    private void dispatch(String action, Bundle params) {
        // route falls back to its default command, so h is never null here.
        BaseOpenApiHandler h = OpenApiRouter.route(action, params);
        if (h != null) {
            // Calls dispatch rather than execute, which skips validation, onPrepare, the
            // main-activity check and push tracking.
            h.dispatch(action, params);
        }
    }

    private OpenApiDispatcher() {
    }

    public void register() {
        // Checking first makes repeated register calls harmless, since EventBus rejects a second
        // registration of the same subscriber.
        boolean isRegisted = EventBus.getDefault().isRegistered(this);
        if (!isRegisted) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        boolean isRegisted = EventBus.getDefault().isRegistered(this);
        if (isRegisted) {
            EventBus.getDefault().unregister(this);
        }
    }
}
