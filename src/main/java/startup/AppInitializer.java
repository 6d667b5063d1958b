package startup;

import android.app.Application;

import base.InitService;

/**
 * The older application's start-up steps. Each hands on to the step of {@link InitService} that
 * does the same work in the program's start, in the older order.
 */
public final class AppInitializer {

    private static Application application;

    private AppInitializer() {
    }

    /** The app manager and the stores, then the app's part of every mti. */
    public static void preInit(Application app) {
        application = app;
        InitService.initCore(app);
        InitService.initGlobalConfig();
    }

    /** The patch engine checks in with the patch server, with the crash handler. */
    public static void initCheckIn() {
        InitService.initServices(application);
    }

    /** The crash log's reporter. */
    public static void initLogHandler(Application app) {
        InitService.initCrash(app);
    }

    public static void initModules(Application app) {
        InitService.initModules(app);
    }

    /** The statistics, which report the first start of an install. */
    public static void initFirstInstall(Application app) {
        InitService.initStatistics(app);
    }

    /** The survey (NPS) pages are web pages: the web pages' upload and download tools. */
    public static void initNps(Application app) {
        InitService.initTools(app);
    }

    public static void initShare(Application app) {
        InitService.initThirdParty(app);
    }

    public static void initImageLoader(Application app) {
        InitService.initLibraries();
    }

    /** The analytics SDK that the experiments report through, and the Weex engine. */
    public static void initAbTest(Application app) {
        InitService.initSdk(app);
    }

    public static void initRouter(Application app) {
        InitService.initComponents(app);
    }

    /** Modules that need the login state. */
    public static void postInit() {
        InitService.initLateModules(application);
    }

    public static void initPush(Application app) {
        InitService.initPush(app);
    }

    /** The start counts as done once the work queued during it has run. */
    public static void launchOptimized() {
        InitService.initAlternative(null);
    }

    /** The start is done: the splash screen may go on. */
    public static void launch(Application app) {
        InitService.initDefault(null);
    }
}
