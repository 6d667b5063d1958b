/*
 * Shows the bundle's "toast" string as a short toast. Parameters are always accepted, and a null
 * bundle does nothing. Any exception from reading or showing the toast is logged instead of
 * propagating to the caller.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;

import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * 显示Toast命令
 * 添加了try catch，避免Crash。
 */
public class ShowToastCommand extends BaseCommand {


    @Override
    protected void executeCommand(String uri, Bundle bundle) {
        if (bundle != null) {
            try {
                String toast = bundle.getString("toast");
                ToastUtil.showShortToast(toast);
            } catch (Exception e) {
                GLog.fatal("ShowToastCommand", e.toString());
            }
        }
    }

    @Override
    protected boolean isParamsValid() {
        return true;
    }
}
