/*
 * Handles uncaught exceptions for the whole process. install() saves the previous default handler
 * and then registers this one. When FixSystemBugUtil's OS and model checks both match and the
 * message names the Object.getClass() crash, the process is killed at once. Every other throwable
 * goes to the saved handler, or is dropped if there was none.
 */
package com.cylavik.newcar.crash;

import com.cylavik.newcar.utils.FixSystemBugUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler  {
    private  Thread.UncaughtExceptionHandler defaultHandler;

    public void install(){
        // Saving before replacing matters: reading afterwards would return this handler, and
        // forwarding would call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException( Thread thread,  Throwable ex) {
        if (FixSystemBugUtil.isAndroid511()
                && FixSystemBugUtil.isOppoR9Model()
                && isKnownCrash(ex)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }

    /**
     * Whether the throwable's message matches the known Object.getClass() system crash.
     */
    private boolean isKnownCrash(Throwable t) {
        return t != null
                && t.getMessage() != null
                && t.getMessage().contains("java.lang.Class java.lang.Object.getClass()");
    }
}
