/*
 * Optional strategy that a handler supplies through getHandler. dispatch calls run when isReady is
 * true and falls back to the handler's handle otherwise. It forwards getParam, handle and
 * needLogin to its owning handler, returning null or false when no handler is set.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

public abstract class OpenApiDelegate {
    protected BaseOpenApiHandler handler;

    /**
     * The type parameter only restricts the argument to a BaseOpenApiHandler subtype.
     */
    public <C extends BaseOpenApiHandler> OpenApiDelegate(final C request) {
        this.handler = request;
    }

    protected String getParam(final String parameter) {
        return handler != null ? handler.getParam(parameter) : null;
    }

    protected void handle(final String action, final Bundle params) {
        if (handler != null) {
            handler.handle(action, params);
        }
    }

    /**
     * 是否需要留线索
     *
     * @param params
     * @return
     */
    protected boolean needLogin(Bundle params) {
        return handler != null && handler.needLogin(params);
    }

    /**
     * 执行逻辑过程
     *
     * @param action
     * @param params
     */
    public abstract void run(String action, Bundle params);

    /**
     * 是否准备就绪，准备就绪执行run方法，否则执行handle方法
     *
     * @return
     */
    public abstract boolean isReady();
}
