package com.torsavex.awesome.utils.android;

import android.app.Application;
import android.content.Context;

/**
 * Finds the running application without being handed a context; null when there is none.
 */
public final class ContextGetter {

    private ContextGetter() {
    }

    public static Context getContext() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application == null ? null : application.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
