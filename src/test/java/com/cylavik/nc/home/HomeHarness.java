package com.cylavik.nc.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteTableRegister;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.home.ab.WLKSearchComponentCreator;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * What the home tests share: the app's start as far as the home page needs it (pictures, user,
 * city, router, the type 4 title bar that the app registers), a server that answers the home
 * page's three calls and the statistic upload, and a plain activity that hosts the home page
 * until the app's main screen is in the build.
 */
// A screen tall enough for every row of the test data, so that none is laid out of sight (and
// recycled) while a test looks at it.
@Config(qualifiers = "w360dp-h2000dp")
public abstract class HomeHarness {

    /** Hosts the home page as the app's main screen does. */
    public static class HomeHost extends RawActivity {
        public HomeHost() {
            // The app's main screen names itself so; the home header reads the status bar from it.
            MAIN_ACTIVITY_CLASS = HomeHost.class;
        }

        @Override
        protected BaseUiFragment onCreateFragment() {
            return new WLKHomePageFragment();
        }

        @Override
        protected String getLogTag() {
            return "HomeHost";
        }
    }

    /** First screen: a top banner and four king kong icons. */
    static final String FIRST = "{\"code\":0,\"data\":{\"modules\":["
            + "{\"tmpl\":\"topBanner\",\"order\":10,\"value\":{\"body\":{\"bannerList\":["
            + "{\"img\":\"http://img/b1.png\",\"link\":\"newcar://openapi/openWebview?url=b1\"}]}}},"
            + "{\"tmpl\":\"kingKong\",\"order\":20,\"value\":{\"body\":{\"list\":["
            + "{\"title\":\"搜车\",\"link\":\"newcar://openapi/openSearch\",\"iconUrl\":\"http://img/k1.png\"},"
            + "{\"title\":\"二手\",\"link\":\"newcar://openapi/openSearch\",\"iconUrl\":\"http://img/k2.png\"},"
            + "{\"title\":\"比价\",\"link\":\"newcar://openapi/openSearch\",\"iconUrl\":\"http://img/k3.png\"},"
            + "{\"title\":\"资讯\",\"link\":\"newcar://openapi/openSearch\",\"iconUrl\":\"http://img/k4.png\"}]}}}]}}";

    /** Second screen: one activity picture. */
    static final String SECOND = "{\"code\":0,\"data\":{\"modules\":["
            + "{\"tmpl\":\"image\",\"order\":30,\"value\":{\"body\":{\"imgUrl\":\"http://img/p.png\",\"imgRatio\":3.0,"
            + "\"link\":\"newcar://openapi/openSearch\"}}}]}}";

    /** One page of the feed: two cars; page 2 is the last. */
    static String feed(int page, boolean last) {
        return "{\"code\":0,\"data\":{\"modules\":[{\"tmpl\":\"feed\",\"order\":40,\"value\":{\"header\":{\"title\":\"热门推荐\"},"
                + "\"body\":{\"lastPage\":" + last + ",\"pageIndex\":" + page + ",\"feedList\":["
                + "{\"type\":0,\"car\":{\"id\":\"c" + page + "a\",\"chexi\":\"车系" + page + "\",\"carTitle\":\"款式A\",\"link\":\"newcar://openapi/openCarDetail?carId=" + page + "1\"}},"
                + "{\"type\":0,\"car\":{\"id\":\"c" + page + "b\",\"chexi\":\"车系" + page + "\",\"carTitle\":\"款式B\",\"link\":\"newcar://openapi/openCarDetail?carId=" + page + "2\"}}"
                + "]}}}]}}";
    }

    final MockWebServer server = new MockWebServer();
    /** Paths the server was asked for, in order. */
    final List<String> paths = new ArrayList<>();
    /** Bodies of the statistic uploads. */
    final List<String> uploads = new ArrayList<>();
    ActivityController<HomeHost> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // Errors in the page callbacks surface instead of being caught.
        Common.getInstance().setDebug(true);
        PhoneInfoHelper.init(app);
        // The JVM has no native libraries for the picture pipeline to load.
        SoLoader.setInTestMode();
        Fresco.initialize(app, FrescoUtils.createImagePipelineConfig(app));
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app).saveSelectCity(12, "北京", "bj");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                synchronized (paths) {
                    paths.add(path);
                }
                if (path.contains("statistic/upload")) {
                    synchronized (uploads) {
                        uploads.add(request.getBody().readUtf8());
                    }
                    return new MockResponse().setBody("{}");
                } else if (path.contains("index/screen/first")) {
                    return new MockResponse().setBody(FIRST);
                } else if (path.contains("index/screen/second")) {
                    return new MockResponse().setBody(SECOND);
                } else if (path.contains("app/feed")) {
                    boolean two = path.contains("page=2");
                    return new MockResponse().setBody(feed(two ? 2 : 1, two));
                }
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        StatisticHelper statistic = StatisticHelper.getInstance();
        statistic.init(new CommonConfig(app, 49, "6.1.0", "dev"));
        statistic.setDebugMode(false);
        // Every event is posted at once.
        statistic.setMaxStorageCount(1);
        RouteTableRegister.registerAll();
        ARouter.init(app);
        // What the app's start registers for the home page's title bar.
        TitleBarComponent.registerCreator(4, new WLKSearchComponentCreator());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    HomeHost open() {
        controller = Robolectric.buildActivity(HomeHost.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Runs the main looper and lays the list out until it shows a row of the given kind; null after 10 s. */
    static <T extends View> T waitForRow(RecyclerView list, Class<T> kind) throws Exception {
        for (int i = 0; i < 200; i++) {
            settle(list);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (kind.isInstance(list.getChildAt(c))) {
                    return kind.cast(list.getChildAt(c));
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets posted work, answers from the server and the window's layout run. */
    static void settle(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    static RecyclerView homeList(HomeHost host) {
        return host.findViewById(R.id.home_recycler_view);
    }

    boolean asked(String part) {
        synchronized (paths) {
            return paths.stream().anyMatch(p -> p.contains(part));
        }
    }
}
