/* Stand-in for Weex's environment (org.apache.weex, not served): the application it was started with. */
package org.apache.weex;

import android.app.Application;

public class WXEnvironment {
    static Application application;

    public static Application getApplication() {
        return application;
    }
}
