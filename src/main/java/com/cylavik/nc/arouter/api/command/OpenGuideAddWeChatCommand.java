/*
 * Checks whether the user should be asked to add a WeChat contact and, if so, reports success to
 * the caller and shows the guide dialog over the top activity. The command reads its parameters
 * and passes them, with its callback, to a nested helper. The helper is built with the command, so
 * its repository and LiveData observer are set up on the main thread before execute runs. Execute
 * then either starts a fetch, whose answer reaches handleResult, or reads a cached model. Both
 * paths report -1 on failure and 0 just before the dialog.
 */
package com.cylavik.nc.arouter.api.command;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.util.wechat.GuideAddWeChatDialog;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatRepository;

import common.core.mvvm.viewmodel.Resource;

import java.lang.ref.WeakReference;

public class OpenGuideAddWeChatCommand extends BaseCommand {
    private String source;
    private String pageKey;
    /**
     * Built when the command is built, so the repository request setup starts before any parameter
     * has been read.
     */
    private GuideAddWeChatHelper helper = new GuideAddWeChatHelper();

    @Override
    protected boolean isParamsValid() {
        source = getParam("source");
        // A missing source falls back to "0" instead of failing validation.
        if (source == null) {
            source = "0";
        }
        pageKey = getParam("pagekey");
        return true;
    }

    @Override
    protected void executeCommand(String cmdType, Bundle bundle) {
        // Arguments must be set before execute, because execute reads source and callbackRef.
        helper.setArgs(source, pageKey, getCallBack());
        helper.execute();
    }

    private static class GuideAddWeChatHelper {
        String source;
        String pageKey;
        GuideAddWeChatRepository repository;
        /**
         * Held weakly so the helper does not keep the caller alive; if the caller is gone, no
         * result is reported, but the dialog can still be shown.
         */
        WeakReference<OpenApiCallBack> callbackRef;
        final int status = 0;

        Handler handler = new Handler(Looper.getMainLooper());

        public GuideAddWeChatHelper() {
            // On the main thread the repository is created at once; on any other thread creation
            // is queued on the main looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                startRequest();
            } else {
                // 不在主线程时切到主线程再发起请求
                handler.post(this::loadDeferred);
            }
        }

        private void setArgs(String source, String pageKey, OpenApiCallBack callBack) {
            this.source = source;
            this.pageKey = pageKey;
            if (callBack != null) {
                callbackRef = new WeakReference<>(callBack);
            }
        }

        private void loadDeferred() {
            startRequest();
        }

        private void startRequest() {
            repository = new GuideAddWeChatRepository();
            // Results of fetchWeChatInfo come back through this observer into handleResult.
            repository.liveData.observeForever(this::handleResult);
        }

        private void handleResult(Resource resource) {
            OpenApiCallBack callback = null;
            if (callbackRef != null && callbackRef.get() != null) {
                callback = callbackRef.get();
            }

            if (resource == null || !resource.isSuccessful() || resource.data == null) {
                if (callback != null) {
                    callback.getResult(new OpenApiResult(-1));
                }
                return;
            }

            GuideAddWeChatModel model = (GuideAddWeChatModel) resource.data;
            // Any non-zero hasAddedWechat, or a missing popInfo, ends with -1 and no dialog.
            if (model.hasAddedWechat != 0 || ((GuideAddWeChatModel) resource.data).popInfo == null) {
                if (callback != null) {
                    callback.getResult(new OpenApiResult(-1));
                }
                return;
            }

            if (callback != null) {
                callback.getResult(new OpenApiResult(0));
            }
            showGuideDialog(model);
        }

        public void execute() {
            // Re-posting puts this call on the main looper queue behind any queued repository
            // creation, so repository is set when it runs.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                // 不在主线程时切到主线程执行，排在仓库创建之后
                handler.post(this::execute);
                return;
            }
            OpenApiCallBack callback = null;
            if (callbackRef != null && callbackRef.get() != null) {
                callback = callbackRef.get();
            }
            // Sources that are not zero type go to the network, and handleResult does the rest.
            if (!repository.isZeroType(source)) {
                repository.fetchWeChatInfo(source);
                return;
            }
            GuideAddWeChatModel model = repository.getCachedWeChatInfo(source);

            if (model == null) {
                if (callback != null) {
                    callback.getResult(new OpenApiResult(-1));
                }
                return;
            }

            if (model.hasAddedWechat != 0) {
                if (callback != null) {
                    callback.getResult(new OpenApiResult(-1));
                }
                return;
            }

            if (callback != null) {
                callback.getResult(new OpenApiResult(0));
            }
            showGuideDialog(model);
        }

        private void showGuideDialog(GuideAddWeChatModel data) {
            // 弹出引导添加微信的弹窗
            Activity activity = RawActivity.getTopActivity();
            // A missing or destroyed activity skips the dialog, but the callback has already
            // received 0.
            if (activity != null && !activity.isDestroyed()) {
                new GuideAddWeChatDialog(activity, data, source).show2();
            }
        }
    }
}
