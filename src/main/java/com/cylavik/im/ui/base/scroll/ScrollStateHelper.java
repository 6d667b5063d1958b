/*
 * Looks up a ScrollStateHolder from a Context by casting the context when it implements the
 * interface itself, and returns null otherwise.
 */
package com.cylavik.im.ui.base.scroll;

import android.content.Context;

/**
 * Description:
 * helper class for scroll holder,
 **/

public class ScrollStateHelper {
    public static ScrollStateHolder from(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof ScrollStateHolder) {
            return ((ScrollStateHolder) context);
        }
        return null;
    }
}
