/*
 * Base receiver whose isDebug captures AppManager's debuggable flag once, when the class first
 * loads.
 */
package common.core.base;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    private static final boolean isDebug = AppManager.getInstance().isDebuggable();

    private boolean registered = false;

}
