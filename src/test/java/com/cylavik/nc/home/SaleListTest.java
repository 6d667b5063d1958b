package com.cylavik.nc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.home.wlk.modules.salelist.view.SaleListActivity;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import common.core.base.Common;

import java.util.concurrent.TimeUnit;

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
import tech.cylavik.component.network.PhoneInfoHelper;

/** The open-API command for the sales list opens its screen, which shows the first page of salespeople; a row's second button leaves it open. */
@RunWith(RobolectricTestRunner.class)
public class SaleListTest {

    private final MockWebServer server = new MockWebServer();
    private ActivityController<SaleListActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        PhoneInfoHelper.init(app);
        SoLoader.setInTestMode();
        Fresco.initialize(app, FrescoUtils.createImagePipelineConfig(app));
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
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

    @Test
    public void salesListOpensAndShowsItsFirstPage() throws Exception {
        Postcard postcard = ARouter.getInstance().build("/nc_home/sale_list");
        LogisticsCenter.completion(postcard);
        assertEquals(SaleListActivity.class, postcard.getDestination());

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"lastPage\":false,\"pageIndex\":1,\"salerList\":["
                + "{\"salerId\":1,\"salerName\":\"王\",\"buttonList\":[{\"text\":\"微信\"},{\"text\":\"电话\"}]},"
                + "{\"salerId\":2,\"salerName\":\"李\"}]}}"));
        controller = Robolectric.buildActivity(SaleListActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        RecordedRequest asked = server.takeRequest(20, TimeUnit.SECONDS);
        assertNotNull(asked);
        assertEquals("/store/api/corp/wechat/saler/list", asked.getRequestUrl().encodedPath());
        assertEquals("1", asked.getRequestUrl().queryParameter("page"));
        RecyclerView list = controller.get().findViewById(R.id.rv_container);
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppStart.isShown(list.getChildAt(1)));

        // the second button opens its link and leaves the list open
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        list.getChildAt(0).findViewById(R.id.tv_call_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
    }
}
