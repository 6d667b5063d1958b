/*
 * Process-wide setup and state holder for the library, reached as a singleton. init reads a
 * Builder once, then registers the manager for activity lifecycle and component callbacks. It
 * configures Logger2 and Analytics, then registers CommonComponents in a static component map.
 * After init, the getters expose the application context and the debug flags, and
 * getCurrentActivity returns the most recently resumed activity. Components are stored and looked
 * up by the class that findComponentType returns.
 */
package common.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CommonManager implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private static final Singleton<CommonManager> INSTANCE = new Singleton<CommonManager>() {
        @Override
        protected CommonManager create() {
            return new CommonManager();
        }
    };

    /**
     * Static, so every lookup shares the same map; keys come from findComponentType, so a class
     * and its subclass can land under different keys.
     */
    private static final Map<Class<? extends ComponentListener>, ComponentListener> components = new androidx.collection.ArrayMap<>();

    private Application application;
    private Context context;
    private BaseInjector baseInjector;
    private WeakReference<Activity> currentActivity;
    private boolean initialized;
    private boolean debuggable = false;
    private boolean verbose = false;
    private String tag = "Common";

    private long startTime = 0;

    private CommonManager() {
    }

    public static CommonManager getInstance() {
        return INSTANCE.get();
    }

    public void init(Builder builder) {
        // Only the first call takes effect; a later call with a different Builder is ignored
        // entirely.
        if (initialized) {
            return;
        }

        startTime = SystemClock.uptimeMillis();

        application = builder.application;
        context = application.getApplicationContext();
        // Registering here is what makes onActivityResumed fire and keeps currentActivity up to
        // date.
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);

        SystemAsyncTaskPatch.apply();

        debuggable = builder.debuggable;
        verbose = builder.verbose;
        // Keep the default tag when none was given
        if (builder.tag != null) {
            tag = builder.tag;
        }

        // The level passed is VERBOSE when debuggable and ERROR otherwise. DefaultLogger drops any
        // message below that level, so in a non-debuggable build its DEBUG-level output is
        // filtered out.
        Logger2.init(
                builder.logger == null ? new Logger2.DefaultLogger() : builder.logger,
                builder.tag == null ? tag : builder.tag,
                builder.debuggable ? Log.VERBOSE : Log.ERROR);

        Analytics.setDelegate(builder.tracker == null ? new Analytics.NoOpEventSink() : builder.tracker);

        // Register common components
        registerComponent(CommonComponents.getInstance().self());

        // Set last, so isInitialized stays false while the steps above are still running.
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

    public BaseInjector getBaseInjector() {
        return baseInjector;
    }

    public Activity getCurrentActivity() {
        // Held weakly, so this returns null once the resumed activity has been collected, and also
        // before any activity has resumed.
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getTag() {
        return tag;
    }


    // Components
    @SuppressWarnings("unchecked")
    public <T extends ComponentListener> T getComponent(Class<T> tClass) {
        // The lookup uses the exact class the component was registered under, as resolved by
        // findComponentType; it returns null if nothing was registered under that class.
        return (T) components.get(tClass);
    }

    public <T extends ComponentListener> void registerComponent(T component) {
        components.put(findComponentType(component.getClass()), component);
    }

    /**
     * Walks only the interfaces that clazz itself declares, depth first, and not its superclasses.
     * If clazz directly implements ComponentListener, it returns clazz. If one of those interfaces
     * extends ComponentListener, it returns that interface. For example, CommonComponents resolves
     * to CommonComponents.class, while a subclass of it that declares no interfaces resolves to
     * null.
     */
    public static Class findComponentType(Class clazz) {
        for (Class iface : clazz.getInterfaces()) {
            if (iface == ComponentListener.class) {
                return clazz;
            }

            Class next = findComponentType(iface);
            if (next != null) {
                return next;
            }
        }

        return null;
    }


    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the reference. Pause and destroy leave it in place, so it keeps
        // pointing at the last resumed activity.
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

    /**
     * Only debuggable, tag and tracker have setters here; verbose and logger keep their field
     * defaults, false and null.
     */
    static public class Builder {
        private final Application application;
        private boolean debuggable = false;
        private boolean verbose = false;
        private Analytics.EventSink tracker;
        private Logger2.LogPrinter logger;
        private String tag;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTracker(Analytics.EventSink tracker) {
            this.tracker = tracker;
            return this;
        }
    }
}
