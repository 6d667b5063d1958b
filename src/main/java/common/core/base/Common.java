package common.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Process-wide holder of the application, its context, the debug and catch flags and the activity
 * that resumed last. The application calls init(Application) once from onCreate.
 */
public final class Common implements Application.ActivityLifecycleCallbacks {

    private static final Singleton<Common> instance = new Singleton<Common>() {
        @Override
        protected Common create() {
            return new Common();
        }
    };

    private Application application;
    private Context context;
    private WeakReference<Activity> currentActivity;
    private boolean initSuccess;
    private boolean debug;
    private boolean switchOn;
    private boolean proxyEnabled;
    private boolean liveDebugOpen;
    private String appDirName = "Common";

    private Common() {
    }

    public static Common getInstance() {
        return instance.get();
    }

    /**
     * Keeps the application and registers for activity callbacks. Later calls are ignored.
     */
    public void init(Application application) {
        if (initSuccess) {
            return;
        }
        this.application = application;
        this.context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        initSuccess = true;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Before init, the application that AppManager holds.
     */
    public Application getApplication() {
        return application != null ? application : AppManager.getInstance().getApplication();
    }

    public Context getContext() {
        return context != null ? context : AppManager.getInstance().getAppContext();
    }

    public Context getAppContext() {
        return getContext();
    }

    public Context getApplicationContext() {
        return getContext();
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Release builds catch errors thrown from page callbacks; debug builds let them through.
     */
    public boolean shouldCatchException() {
        return !debug;
    }

    public boolean shouldCatchError() {
        return !debug;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public boolean isLiveDebugOpen() {
        return liveDebugOpen;
    }

    public String getAppDirName() {
        return appDirName;
    }

    public void setTrackReporter(Report.Reporter reporter) {
        Report.setReporter(reporter);
    }

    public boolean isMainProcess(Context context) {
        return AppManager.getInstance().checkMainProcess(context);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
