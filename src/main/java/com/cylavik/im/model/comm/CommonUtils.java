package com.cylavik.im.model.comm;

import android.app.Application;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

/**
 * Helpers of the IM core.
 */
public class CommonUtils {
    private static final CommonUtils INSTANCE = new CommonUtils();

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    /** Writes the IM log to files/imlog (and to the console when debugging). */
    public void initXLog(Application application, boolean isDebug) {
        File dir = new File(application.getFilesDir(), "imlog");
        Xlog.open(false, isDebug ? Log.LEVEL_DEBUG : Log.LEVEL_INFO, 0,
                new File(application.getCacheDir(), "imlog").getAbsolutePath(), dir.getAbsolutePath(), "im", "");
        Xlog.setConsoleLogOpen(isDebug);
        Log.setLogImp(new Xlog());
    }
}
