/*
 * Stand-in for the window helper of Huawei's game buoy SDK (not served): keeps the attributes of
 * the buoy's dialog window.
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
