/*
 * Handles the H5 "revertPrivacyRight" call by clearing the stored user info and setting the
 * is_show_per_page preference to true. After a 600 ms delay it exits the activities and then the
 * app through the fragment. It accepts any params and never invokes the response callback.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;

import common.core.base.ThreadManager;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class RevertPrivacyRightAction extends FragmentAsyncBaseJsAction {

    public RevertPrivacyRightAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public void runAsync(final RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {

        // 清除用户数据
        UserHelper.getInstance().clearUserInfo();

        // 显示隐私弹层
        SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", true);

        // The exit is posted 600 ms later through ThreadManager, so runAsync returns to the bridge
        // before the app starts closing.
        ThreadManager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 退出应用
                BaseActivity.exit();
                Utils.exitAppFromFragment(fragment);
            }
        }, 600);

    }

    @Override
    public String getActionName() {
        return "revertPrivacyRight";
    }

}
