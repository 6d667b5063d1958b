/*
 * Logs the user out after confirmation in a native dialog and tells Flutter whether it worked.
 * Confirming shows a loading dialog and calls the fast-login service found through ARouter. Its
 * Observer result goes to handleLogoutResult, or null does if the service is missing. That method
 * dismisses the loading dialog. On status 0 it clears user info, resets the statistics and APM
 * user ids, re-registers push, posts a LogoutEvent, shows a toast and starts pre-login. Flutter
 * receives true only for status 0.
 */
package com.cylavik.nc.flutter.channel.method;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IFastLoginSDKInitService;
import com.cylavik.nc.arouter.service.IPreLoginService;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.flutter.R;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.statistic.StatisticHelper;

import common.core.event.LogoutEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

public class SettingExitLoginChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {

        // Without a live activity no dialog can be shown, so the call returns without a reply.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        new SimpleDialog.Builder(activity)
                .setType(2)
                .setTitle(TextUtil.getString(R.string.nc_set_reminder))
                .setMessage(TextUtil.getString(com.cylavik.nc.set.R.string.nc_set_confirm_logout))
                .setPositiveButton(TextUtil.getString(R.string.nc_set_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoadingDialogUtil.getInstance().show(activity);
                        // The service is looked up by route each time the button is pressed, and a
                        // null lookup is handled as a failed logout.
                        final IFastLoginSDKInitService fastLoginSDKInitService = (IFastLoginSDKInitService) ARouter.getInstance().build("/service/fastLogin").navigation();
                        if (fastLoginSDKInitService != null) {
                            fastLoginSDKInitService.fastLogin(activity, new Observer<Resource>() {
                                @Override
                                public void onChanged(Resource resource) {
                                    handleFastLoginResult(resource);
                                }

                                // Bridges the raw Resource from onChanged to the typed handler,
                                // together with the Flutter result captured from handle.
                                public void handleFastLoginResult(Resource<CommonModel> resource) {
                                    handleLogoutResult(resource, result);
                                }
                            });
                        } else {
                            handleLogoutResult(null, result);
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 处理退出登录结果
     */
    private void handleLogoutResult(Resource<CommonModel> resource, MethodChannel.Result result) {
        // Dismissed first so the loading dialog closes on both the success and the failure path.
        LoadingDialogUtil.getInstance().dismiss();
        // Status 0 is the only value treated as success; any other status, or a null resource,
        // skips all of the cleanup below.
        if (resource != null && resource.status == 0) {
            UserHelper.getInstance().clearUserInfo();
            //统计用户登出
            StatisticHelper.getInstance().setUserId("");
            APMManager.getInstance().setUserId("");
            //重新注册push
            IRegisterPushService registerPushService = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
            if (registerPushService != null) {
                registerPushService.registerPush();
            }
            //发送登出事件
            EventBus.getDefault().post(new LogoutEvent());
            ToastUtil.showShortToastRes(com.cylavik.nc.set.R.string.nc_set_logout_succeed);
            //重新预登录
            IPreLoginService directLoginService = (IPreLoginService) ARouter.getInstance().build("/service/directLogin").navigation();
            if (directLoginService != null) {
                directLoginService.preLogin();
            }
        }

        if (result != null) {
            // Repeats the same test: a null resource gives false, otherwise the reply is true only
            // when status is 0.
            result.success(resource == null ? false : resource.status == 0);
        }
    }
}
