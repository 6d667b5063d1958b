/*
 * Stand-in for the resource look-up of China Unicom's one-key sign-in SDK (its shrunk class
 * com.sdk.base.framework.g.f.a, not served), which the one-key sign-in screens use to find their
 * layouts and views by name in the app's resources.
 */
package com.sdk.base.framework.g.f;

import android.content.Context;

public class a {
    /** The id of the resource {@code name} of {@code type} ("layout", "id", ...) in the app's package. */
    public static int a(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
