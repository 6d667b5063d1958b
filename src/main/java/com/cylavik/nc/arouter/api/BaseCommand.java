/*
 * Turns one open-api request into an action. runCommand checks the stored request and runs
 * prepare. It then executes in place or, with no main activity, relaunches the action and params
 * through OpenApiActivity; push requests also report their ca_ params. handleAsync, on a posted
 * task, may open the login page, hand off to the cached interceptor, or execute. Subclasses supply
 * executeCommand and isParamsValid.
 */
package com.cylavik.nc.arouter.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.api.interceptor.ClueInterceptor;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.util.CaParse;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Common;
import common.core.base.ThreadManager;

import tech.cylavik.component.log.GLog;

/**
 * Scheme解析命令基类
 */
public abstract class BaseCommand extends BaseOpenApiHandler {
    /**
     * Replaced by every setRequest call; instances kept in DefaultCommandFactory are shared, so
     * this holds whichever request was set last.
     */
    protected IBaseRequest request;

    /**
     * Created lazily by getInterceptor and then kept for the life of this command.
     */
    protected Interceptor interceptor;

    public void setRequest(IBaseRequest request) {
        this.request = request;
    }

    /**
     * The older router (OpenApiRouter) hands its requests in as OpenApiRequest: this command reads
     * the same action and params.
     */
    @Override
    public void setRequest(OpenApiRequest request) {
        super.setRequest(request);
        // Rewraps the older request with a null callback, so getCallBack returns null for commands
        // reached this way.
        setRequest(new BaseRequest(request.getAction(), request.getParams(), null));
    }

    @Override
    protected boolean isValid() {
        return isParamsValid();
    }

    @Override
    protected void handle(String action, Bundle params) {
        executeCommand(action, params);
    }

    /**
     * 执行命令
     */
    protected final void runCommand() {
        if (request == null) {
            GLog.i("OPEN_API", "request is null");
            return;
        }
        if (!isParamsValid()) {
            GLog.i("OPEN_API", "open api params is error");
            return;
        }

        prepare();

        // With no main activity the action cannot run in place, so it is relaunched in
        // OpenApiActivity with the same action and params as extras.
        if (RawActivity.getMainActivity() == null) {
            startOpenApiActivity();
        } else {
            executeCommand(request.getAction(), request.getParams());
        }

        // Runs after either path, including the relaunch, whenever the request says it came from
        // push.
        if(request.isFromPush()) reportCaParams();
    }

    private void reportCaParams () {
        IBaseRequest request = this.request;
        if (request == null) {
            return;
        }
        Bundle bundle = this.request.getParams();
        if (bundle == null) {
            return;
        }

        // Passes the params and the ca_ prefix to CaParse; the resulting map goes to
        // Utils.applyConfigAndReport.
        java.util.Map<String, String> bundleCa = CaParse.filterBundle(bundle,"ca_");

        Utils.applyConfigAndReport(bundleCa);
    }

    protected Interceptor getInterceptor() {
        if (interceptor == null) {
            // The interceptor is bound to this command and reused for every later handleAsync
            // call.
            interceptor = new ClueInterceptor(this);
        }

        return interceptor;
    }

    /**
     * 真正执行的解析和动作
     */
    protected abstract void executeCommand(String action, Bundle bundle);

    /**
     * 参数判断
     */
    protected abstract boolean isParamsValid();

    /**
     * 准备工作
     */
    protected void prepare() {

    }

    /**
     * 异步执行命令。
     *
     * @param action 动作的action
     * @param bundle 动作参数
     */
    public final void handleAsync(final String action, final Bundle bundle) {
    	ThreadManager.post(new Runnable() {
            @Override
            public void run() {
                // Checks the params of the stored request, not the bundle passed in, so request
                // must already be set when this task runs.
                if (shouldOpenDirectly()) {
                    OpenApiUtils.openLoginPage(action, bundle);
                    return;
                }
                // 在此进行拦截处理, 否则执行原本命令
                Interceptor interceptor = getInterceptor();
                // Intercepting replaces execution; executeCommand runs only when the interceptor
                // declines.
                if (interceptor.canIntercept()) {
                    interceptor.intercept(action, bundle);
                } else {
                    executeCommand(action, bundle);
                }
            }
        });
    }

    /**
     * 检查当前 bundle 是否需要直接跳转
     */
    protected boolean shouldOpenDirectly() {
        return OpenApiUtils.isLoginRequired(this.request.getParams());
    }

    /**
     * 对线索进行校验
     *
     * @param bundle 跳转付带的参数
     */
    protected boolean isValidBundle(Bundle bundle) {
        return OpenApiUtils.isClueRequired(bundle);
    }

    /**
     * 获取scheme传递过来的参数
     */
    protected String getParam(String key) {
        Bundle params = this.request.getParams();
        // Requires request to be set. Returns null for missing params, an empty key, an absent key
        // or a non-string value.
        if (params == null || TextUtils.isEmpty(key)) {
            return null;
        }
        return params.getString(key, null);
    }

    /**
     * 获取scheme传递过来的Url
     */
    protected String getUrl() {
        if (request == null || request.getParams() == null) {
            return null;
        }
        return request.getParams().getString("url");
    }

    /**
     * 获取回调
     */
    protected OpenApiCallBack getCallBack() {
        if (request != null) {
            return request.getCallBack();
        }
        return null;
    }

    private void startOpenApiActivity() {
        Context context = Common.getInstance().getContext();

        Intent intent = new Intent(context, OpenApiActivity.class);
        intent.putExtra("action", request.getAction());
        intent.putExtra("params", request.getParams());
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
