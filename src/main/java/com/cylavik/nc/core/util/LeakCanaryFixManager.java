/*
 * On Huawei devices only, clears InputMethodManager's private mLastSrvView field by reflection, so
 * the manager no longer holds that view. Other devices return at once.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import common.core.utils.DeviceUtils;

import java.lang.reflect.Field;

/**
 *
 * 修复InputMethodManager引起的内存泄漏
 */
public class LeakCanaryFixManager {

    /**
     * Clears the mLastSrvView reference held by InputMethodManager.
     */
    public static void fixInputMethodLeak(Context context){
        if(!DeviceUtils.isHuawei()){
            return;
        }

        // The context must not be null here.
        InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imeManager == null){
            return;
        }

        String[] failed = {"mLastSrvView"};

        for (String name : failed) {
            try {
                Field inputField = imeManager.getClass().getDeclaredField(name);
                if (inputField != null){
                    inputField.setAccessible(true);

                    inputField.set(imeManager, null);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

}
