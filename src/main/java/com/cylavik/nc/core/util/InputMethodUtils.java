/*
 * Clears a reference that the InputMethodManager holds by setting one of its private fields to
 * null through reflection. It does this only on devices that pass the DeviceUtils check.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import common.core.utils.DeviceUtils;

import java.lang.reflect.Field;

/* 修复软键盘泄漏问题 */
public class InputMethodUtils {
    public static void fixInputMethodLeak(Context context) {
        if (!DeviceUtils.isHuawei()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mLastSrvView"};
        Field f;
        for (String param : arr) {
            try {
                // getDeclaredField searches only the runtime class, not its superclasses. A
                // missing field throws, and the exception is caught so any other names in the
                // array are still tried.
                f = imm.getClass().getDeclaredField(param);
                if (f != null) {
                    // Needed because the field is private.
                    f.setAccessible(true);
                    f.set(imm, null);//置null
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
