/*
 * BroadcastReceiver base with a registration flag for subclasses to keep.
 */
package common.base;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    /**
     * Read once at class load, so a receiver class loaded before Common.init keeps false.
     */
    private static final boolean debug = Common.getInstance().isDebug();

    protected boolean registered = false;
}
