/*
 * Runs the app's update check from the settings screen and shows a short toast when no update is
 * needed. A null UpdateInfo, one whose mIsNeedsUpdate flag is false, or a failed check all show
 * the same message. When an update is needed, onSuccess does nothing more here.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.android.update.UpdateInfo;
import com.cylavik.android.update.UpdateManager;
import com.cylavik.nc.core.update.CustomUpgradeManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.flutter.R;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 设置检查版本管理
 */
public class SettingCheckVersionChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // A missing or finishing activity skips the check entirely, because the check is given the
        // activity as its context.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 是否更新
        CustomUpgradeManager.createUpdateManager().check(activity, new UpdateManager.Callback() {
            @Override
            public void onSuccess(String json, UpdateInfo updateInfo) {
                if (updateInfo == null || !updateInfo.mIsNeedsUpdate) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_core_not_need_update));
                }
            }

            @Override
            public void onFailure(String json, int type, String errorMessage) {
                // A failed check shows the same not-needed message as a successful check that
                // finds no update.
                ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_core_not_need_update));
            }
        });
    }
}
