/*
 * Base for objects that can take over a command's execution; getParam, forwardCommand and
 * isValidBundle delegate to the bound command and give null or false when it is null.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

/**
 * 拦截器
 */

abstract public class Interceptor {

    protected BaseCommand command;

    public <C extends BaseCommand> Interceptor(C command) {
        this.command = command;
    }

    protected String getParam(String key) {
        if (command != null) {
            return command.getParam(key);
        }
        return null;
    }

    /**
     * 转发命令
     */
    protected void forwardCommand(String action, Bundle bundle) {
        if (command != null) {
            // Calls executeCommand directly, skipping the interceptor check in handleAsync, so
            // forwarding does not loop back here.
            command.executeCommand(action, bundle);
        }
    }

    protected boolean isValidBundle(Bundle bundle) {
        return command != null && command.isValidBundle(bundle);
    }

    /**
     * 执行拦截方法
     */
    abstract public void intercept(String action, Bundle bundle);

    /**
     * 判断当前是否拦截
     *
     * @return true为拦截
     */
    abstract public boolean canIntercept();
}
