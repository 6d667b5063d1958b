package com.cylavik.im.paysdk.util;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * The cashier page's call "orderDone": the order is paid or ended on the page, and the screen
 * closes.
 */
public abstract class OrderDoneAction extends BaseJsAction {

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        onOrderDone();
        return null;
    }

    @Override
    public String getActionName() {
        return "orderDone";
    }

    public abstract void onOrderDone();
}
