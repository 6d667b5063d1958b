package com.cylavik.im.ui.base.iscroll;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the IScrollable screen behind a view's context.
 */
public class IScrollableHelper {

    public static IScrollable getScrollable(Context context) {
        while (context != null) {
            if (context instanceof IScrollable) {
                return (IScrollable) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
