package com.cylavik.nc.citylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;
import common.core.event.CitySelectEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The city list page shows the server's cities (a MockWebServer that the STUB environment points
 * at); picking one makes it the user's city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListScreenTest {

    private static final String CITIES = "{\"code\":0,\"data\":{"
            + "\"list\":[{\"letter\":\"B\",\"citys\":[{\"id\":\"12\",\"name\":\"北京\",\"domain\":\"beijing\",\"pinyin\":\"beijing\"}]},"
            + "{\"letter\":\"S\",\"citys\":[{\"id\":\"2\",\"name\":\"上海\",\"domain\":\"sh\",\"pinyin\":\"shanghai\"},"
            + "{\"id\":\"9\",\"name\":\"深圳\",\"domain\":\"sz\",\"pinyin\":\"shenzhen\"}]}]}}";

    private final MockWebServer server = new MockWebServer();
    private final List<Object> events = new ArrayList<>();
    private ActivityController<CityListActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().saveSelectCity(2, "上海", "sh");
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    @Subscribe
    public void onCity(CitySelectEvent event) {
        events.add(event);
    }

    /** The page shows the cities by letter, under a header that names the user's city. */
    @Test
    public void showsTheCitiesAndPicksOne() throws Exception {
        server.enqueue(new MockResponse().setBody(CITIES));
        controller = Robolectric.buildActivity(CityListActivity.class, new Intent()).setup();
        StickyListHeadersListView list = controller.get().findViewById(R.id.list);
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getCount() < 3); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ListAdapter rows = list.getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("上海", ((TextView) controller.get().findViewById(R.id.tv_select_city)).getText().toString());
        assertTrue(AppStart.isShown(controller.get().findViewById(R.id.tv_select_city)));
        View shenzhen = rows.getView(2, null, list.getWrappedList());
        assertEquals("深圳", ((TextView) shenzhen.findViewById(R.id.text)).getText().toString());

        shenzhen.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(9, CityInfoHelper.getInstance().getSelectCityId());
        assertEquals("深圳", CityInfoHelper.getInstance().getSelectCityName());
        assertEquals(1, events.size());
        assertTrue(controller.get().isFinishing());
    }
}
