package com.cylavik.nc.detail.arouterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;

import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;

import java.lang.reflect.Field;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
 * The open-api command "openAppointmentWayDetail" shows the appointment dialog (route
 * /detail/service/AppointmentDialog) over the top screen: it lists the ways to meet a dealer that
 * the server offers, and posts the appointment for the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDialogTest {

    /** A screen of the app under the dialog. */
    public static class Screen extends RawActivity {
        @Override
        protected BaseUiFragment onCreateFragment() {
            return new Page();
        }

        @Override
        protected String getLogTag() {
            return "Screen";
        }
    }

    public static class Page extends RawFragment<IViewModel> {
        @Override
        protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        protected IViewModel onCreateTopViewModel() {
            return null;
        }

        @Override
        public String getPageType() {
            return "detail";
        }

        @Override
        protected String getLogTag() {
            return "Page";
        }
    }

    private static final String OPTIONS = "{\"code\":0,\"data\":{"
            + "\"header\":{\"title\":\"选择预约方式\",\"subTitle\":\"顾问将联系您\",\"buttonTitle\":\"跳过\"},"
            + "\"footer\":{\"title\":\"确认预约\"},"
            + "\"list\":[{\"title\":\"上门试驾\",\"type\":0,\"cluePlatform\":\"home-9\"},"
            + "{\"title\":\"到店看车\",\"type\":1,\"cluePlatform\":\"store-7\","
            + "\"store\":{\"storeId\":\"s42\",\"storeName\":\"城东店\",\"addressDesc\":\"东路1号\"}}]}}";

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<Screen> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/store/api/app/detail/store/appoint/options")) {
                    return new MockResponse().setBody(OPTIONS);
                }
                if (path.equals("/store/api/app/addStoreAppoint")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"link\":\"\"}}");
                }
                // the app's statistics
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        // The screen stands for the app's main screen, under which commands run in place.
        // RawActivity's static block names the app's main screen (the find-main service) when it loads
        Class.forName(RawActivity.class.getName());
        Field mainClass = BaseActivity.class.getDeclaredField("MAIN_ACTIVITY_CLASS");
        mainClass.setAccessible(true);
        mainClass.set(null, Screen.class);
        controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecordedRequest request(String path) {
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                return r;
            }
        }
        return null;
    }

    private RecyclerView openDialog() throws InterruptedException {
        DirectManager.getInstance().openUri("newcar://openapi/openAppointmentWayDetail?carId=c1"
                + "&productIdSecret=p1&skuIdSecret=k1&cluePlatform=dealer-3&clueParams=from-detail");
        View decor = controller.get().getWindow().getDecorView();
        await(() -> {
            RecyclerView list = decor.findViewById(R.id.rv_container);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = decor.findViewById(R.id.rv_container);
        assertNotNull("the dialog is shown", list);
        return list;
    }

    @Test
    public void theCommandShowsTheWaysThatTheServerOffers() throws Exception {
        RecyclerView list = openDialog();

        RecordedRequest options = request("/store/api/app/detail/store/appoint/options");
        assertEquals("c1", options.getRequestUrl().queryParameter("carId"));
        assertEquals("p1", options.getRequestUrl().queryParameter("productIdSecret"));
        assertEquals("k1", options.getRequestUrl().queryParameter("skuIdSecret"));
        assertEquals(2, list.getAdapter().getItemCount());
        View decor = controller.get().getWindow().getDecorView();
        assertEquals("跳过", ((TextView) decor.findViewById(R.id.tv_button)).getText().toString());
        assertEquals("确认预约", ((TextView) decor.findViewById(R.id.tv_footer)).getText().toString());
        // Nothing chosen yet: the confirm button does not take clicks.
        assertTrue(!decor.findViewById(R.id.tv_footer).isClickable());
    }

    @Test
    public void aChosenWayIsPostedWithItsPlatformAndStore() throws Exception {
        RecyclerView list = openDialog();
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View footer = controller.get().getWindow().getDecorView().findViewById(R.id.tv_footer);
        assertTrue(footer.isClickable());

        footer.performClick();
        await(() -> request("/store/api/app/addStoreAppoint") != null);

        RecordedRequest post = request("/store/api/app/addStoreAppoint");
        assertNotNull(post);
        String form = post.getBody().readUtf8();
        assertTrue(form, form.contains("carId=c1"));
        assertTrue(form, form.contains("productIdSecret=p1"));
        // The chosen way's platform replaces the dealer the command named.
        assertTrue(form, form.contains("cluePlatform=store-7"));
        assertTrue(form, form.contains("storeId=s42"));
        assertTrue(form, form.contains("extra=from-detail"));
    }
}
