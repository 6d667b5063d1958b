/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * Keeps the buoy dialog's window attributes.
 */
package com.huawei.appmarket.component.buoycircle.impl.window;

import android.view.WindowManager;

public class WindowAttributesHelper {
    private static final WindowAttributesHelper INSTANCE = new WindowAttributesHelper();

    private WindowManager.LayoutParams attributes;

    public static WindowAttributesHelper getInstance() {
        return INSTANCE;
    }

    public void setAttributes(WindowManager.LayoutParams attributes) {
        this.attributes = attributes;
    }
}
