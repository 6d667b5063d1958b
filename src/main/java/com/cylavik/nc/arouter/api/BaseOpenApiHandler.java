/*
 * Base for open API commands. execute checks the request and isValid, runs onPrepare, then either
 * starts OpenApiActivity when RawActivity reports no main activity or dispatches directly.
 * dispatch posts work to ThreadManager; there it opens the login page when needLogin is true,
 * otherwise it calls the lazily created delegate's run when isReady is true and the subclass's
 * handle when it is not. setRequest must come before execute, because getParam, getUrl and
 * needLogin all read the shared request field. Requests marked from push also pass their
 * ca_-prefixed params to CommonUtils.initConfigAndStatistics after routing.
 */
package com.cylavik.nc.arouter.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.api.clue.ClueSubmitHandler;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.navigation.UrlParams;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.base.AppManager;
import common.core.base.ThreadManager;

import java.util.Map;

import tech.cylavik.component.log.GLog;

public abstract class BaseOpenApiHandler {
    /**
     * Set by setRequest; execute returns early while it is still null.
     */
    protected OpenApiRequest request;
    /**
     * Created on the first getHandler call and reused for this handler instance afterwards.
     */
    protected OpenApiDelegate handler;

    public void setRequest(OpenApiRequest request) {
        this.request = request;
    }

    /**
     * 所有请求由该方法发起。建立OpenApiActivity为入口，
     * 使得Push、H5拦截等所有入口最终统一分发。
     */
    public final void execute() {
        if (request == null) {
            GLog.i("OPEN_API", "request is null");
            return;
        }

        if (!isValid()) {
            GLog.i("OPEN_API", "open api params is error");
            return;
        }

        // Runs after validation and before either routing path, so subclasses can adjust params
        // here.
        onPrepare();

        // 本地无法跳转端
        if (RawActivity.getMainActivity() == null) {
            // 启动OpenApiActivity
            startOpenApiActivity();
        } else {
            // Dispatch is asynchronous, so execute returns before the command runs.
            dispatch(request.getAction(), request.getParams());
        }

        //init Config
        if (request.isFromPush()) {
            // Runs whichever path was taken above.
            trackCaInfo();
        }
    }

    private void trackCaInfo() {
        if (request == null) {
            return;
        }

        final Bundle bundle = request.getParams();
        if (bundle == null) {
            return;
        }
        Map<String, String> params = UrlParams.filterBundle(bundle, "ca_");
        CommonUtils.initConfigAndStatistics(params);
    }

    /**
     * request的子类调用该方法进行参数合法校验
     *
     * @return
     */
    protected abstract boolean isValid();

    protected OpenApiDelegate getHandler() {
        if (handler == null) {
            // The delegate keeps a reference back to this handler, so its getParam and handle
            // reach this instance's request.
            handler = new ClueSubmitHandler(this);
        }
        return handler;
    }

    /**
     * 分发命令到具体的模块
     *
     * @param action
     * @param params
     */
    public final void dispatch(final String action, final Bundle params) {
        // The whole decision is deferred, so needLogin and the delegate's readiness are read when
        // the Runnable runs, not when dispatch is called.
        ThreadManager.post(new Runnable() {
            @Override
            public void run() {
                if (needLogin()) {
                    OpenApiUtils.openLoginPage(action, params);
                } else {
                    OpenApiDelegate handler = getHandler();
                    if (handler.isReady()) {
                        handler.run(action, params);
                    } else {
                        handle(action, params);
                    }
                }
            }
        });
    }

    /**
     * @hide 是否需要登录
     * @return
     */
    protected boolean needLogin() {
        return OpenApiUtils.isLoginRequired(request.getParams());
    }

    protected boolean needLogin(Bundle bundle) {
        return OpenApiUtils.isClueRequired(bundle);
    }

    /**
     * 接收参数
     *
     * @param action
     * @param params
     */
    protected abstract void handle(String action, Bundle params);

    protected String getParam(final String parameter) {
        Bundle params = request.getParams();
        String value = null;
        if (params != null && !TextUtils.isEmpty(parameter)) {
            // A null bundle, an empty parameter name or a missing key all yield null.
            value = params.getString(parameter, null);
        }
        return value;
    }

    /**
     * 获取url
     *
     * @return
     */
    protected String getUrl() {
        String url = null;
        if (request != null && request.getParams() != null) {
            url = request.getParams().getString("url");
        }
        return url;
    }

    /**
     * 启动OpenApiActivity处理action
     */
    private void startOpenApiActivity() {
        Context context = AppManager.getInstance().getAppContext();
        Intent intent = new Intent(context, OpenApiActivity.class);
        intent.putExtra("action", request.getAction());
        // These are the same action and params extras that OpenApiDispatcher.handleIntent reads
        // back.
        intent.putExtra("params", request.getParams());
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * 执行之前的一些参数处理
     */
    protected void onPrepare() {

    }
}
