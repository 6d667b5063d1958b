/*
 * Holds process-wide application state in a lazily created singleton. init stores the Application
 * and its context, then, only in the main process, installs the logcat printer for Logger2,
 * registers itself for component callbacks, applies SystemAsyncTaskPatch and sets a no-op
 * analytics tracker. setDebuggable must be called before init to change the log level, because
 * init reads the flag once when installing the logger. addTracker after init replaces the no-op
 * tracker.
 */
package common.core.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import common.base.SystemAsyncTaskPatch;

import java.util.List;

public final class AppManager implements ComponentCallbacks2 {
    /**
     * Created on the first getInstance call; LazySingleton guards creation with double-checked
     * locking.
     */
    private static final LazySingleton<AppManager> holder = new LazySingleton<AppManager>() {
        @Override
        protected AppManager create() {
            return new AppManager();
        }
    };
    private boolean debuggable = false;
    private boolean initialized = false;
    private String logTag = "Common";
    private Application application;
    private Context appContext;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return holder.get();
    }

    /**
     * Marks the manager initialized even in a secondary process, where the early return leaves
     * Logger2 uninstalled and Analytics without a tracker.
     */
    public void init(Application application) {
        this.application = application;
        appContext = this.application.getApplicationContext();
        initialized = true;

        if (!isInMainProcess()) {
            return;
        }

        // Debuggable builds pass VERBOSE and up; otherwise the ASSERT level drops the DEBUG
        // messages that logDebug emits.
        Logger2.install(new Logger2.LogcatPrinter(), logTag,
                debuggable ? Log.VERBOSE : Log.ASSERT);
        this.application.registerComponentCallbacks(this);

        SystemAsyncTaskPatch.apply();
        // 空埋点
        Analytics.setTracker(new Analytics.NoOpTracker());
    }

    public Context getAppContext() {
        return appContext;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Overwrites the current tracker, including the no-op one; if called before init, a later init
     * in the main process replaces it.
     */
    public void addTracker(Analytics.Tracker tracker) {
        Analytics.setTracker(tracker);
    }



    /**
     * 判断是否是mainprocess
     */
    public boolean isInMainProcess() {
        return checkMainProcess(appContext);
    }

    /**
     * 判断是否是主进程
     *
     * @param context
     * @return
     */
    public boolean checkMainProcess(Context context) {
        // Matches this pid in the running process list and requires the process name to equal the
        // package name; a process named "pkg:remote" yields false.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public String getLogTag() {
        return logTag;
    }

 }
