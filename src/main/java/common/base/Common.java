/*
 * Process-wide hub that init sets up once from a Configuration. It keeps the Application and its
 * context, registers itself for activity lifecycle and component callbacks, applies
 * SystemAsyncTaskPatch, configures LogHelper and Report, and registers BreadcrumbsService.
 * Afterward it answers debug, verbose and log-tag queries, remembers the last resumed activity,
 * and holds a static service map keyed by findServiceClass. Report and BaseBroadcastReceiver read
 * state set here, so init has to run first.
 */
package common.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class Common implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private static final Singleton<Common> instance = new Singleton<Common>() {
        @Override
        protected Common create() {
            return new Common();
        }
    };

    /**
     * Static and shared by all callers. Registering again under the same key replaces the earlier
     * service.
     */
    private final static Map<Class<? extends Service>, Service> services = new ArrayMap<>();
    private Application application;
    private Context context;
    private ApplicationExpand applicationExpand;
    private long initTime = 0;
    private boolean initialized;
    private WeakReference<Activity> currentActivity;
    private boolean debug = false;
    private boolean verbose = false;
    private String logTag = "Common";

    private Common() {
    }

    public static Common getInstance() {
        return instance.get();
    }

    public void init(Configuration configuration) {
        // Later calls return at once, so only the first Configuration takes effect.
        if (initialized) return;

        initTime = SystemClock.uptimeMillis();

        application = configuration.application;
        context = this.application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);

        SystemAsyncTaskPatch.apply();

        debug = configuration.debug;
        verbose = configuration.verbose;
        // A null tag in the configuration keeps the default "Common".
        logTag = configuration.logTag == null ? logTag : configuration.logTag;

        // Debug mode passes Log.VERBOSE so every message prints. Otherwise Log.ERROR is passed,
        // which makes the default printer drop debug output.
        LogHelper.configure(
                configuration.printer == null ? new LogHelper.Default() : configuration.printer,
                configuration.logTag == null ? logTag : configuration.logTag,
                configuration.debug ? Log.VERBOSE : Log.ERROR);

        // Empty is used when no reporter is given, so init never installs a null reporter.
        Report.setReporter(configuration.reporter == null ? new Report.Empty() : configuration.reporter);

        //自动注册BreadcrumbsService
        registerService(BreadcrumbsService.getInstance().self());

        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    public ApplicationExpand getApplicationExpand() {
        return applicationExpand;
    }

    public Activity getCurrentActivity() {
        // Holds only a weak reference that is not cleared on pause or destroy. It may therefore
        // return a paused activity until that activity is collected, and it returns null before
        // the first resume.
        return currentActivity == null ? null : currentActivity.get();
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

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getLogTag() {
        return logTag;
    }

    public <T extends Service> T getService(Class<T> key) {
        return (T) services.get(key);
    }

    public <T extends Service> void registerService(T service) {
        services.put(findServiceClass(service.getClass()), service);
    }

    /**
     * Returns the class or interface whose own interface list names Service, searching interfaces
     * depth first. Example: BreadcrumbsService maps to itself, and for a class implementing X
     * where X extends Service the key is X. Interfaces inherited only from a superclass are not
     * searched, which gives null.
     */
    public static Class findServiceClass(Class<?> clazz) {
        for (Class<?> c : clazz.getInterfaces()) {
            if (c == Service.class) return clazz;
            Class<?> result = findServiceClass(c);
            if (result != null) return result;
        }
        return null;
    }

    /**
     * Builder passed to init; each setter returns this for chaining, and fields without setters
     * keep their defaults.
     */
    public static class Configuration {
        private final Application application;
        private boolean debug = false;
        private boolean verbose = false;
        private String logTag;
        private LogHelper.Printer printer;
        private Report.Reporter reporter;

        public Configuration(Application application) {
            this.application = application;
        }

        public Configuration setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Configuration setReporter(Report.Reporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public Configuration setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }
    }
}
