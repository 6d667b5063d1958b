/*
 * Launches a WeChat mini program from a deeplink by handing the whole bundle to WxMiniProgramUtil,
 * after first confirming that WeChat is installed. When it is not installed, a toast is shown
 * instead. Parameters are always accepted, and any exception from the check or the launch is
 * logged rather than thrown.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.util.WxMiniProgramUtil;

import common.core.base.Common;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * deeplink 打开小程序
 */
public class OpenWxMiniProgramCommand extends BaseCommand {
    @Override
    protected void executeCommand(String uri, Bundle bundle) {
        try {
            boolean wxInstalled = WeiXinShare.getInstance(Common.getInstance().getContext()).isInstalled();
            if (!wxInstalled) {
                ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
                return;
            }
            WxMiniProgramUtil.launchMiniProgramFromBundle(Common.getInstance().getContext(),bundle);

        } catch (Exception e) {
            GLog.fatal("OpenWxMiniProgramCommand", e.toString());
        }
    }

    @Override
    public boolean isParamsValid() {
        return true;
    }
}
