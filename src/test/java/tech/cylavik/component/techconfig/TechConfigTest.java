package tech.cylavik.component.techconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.techconfig.base.OnResponseListener;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;

/**
 * Tech config: loaded from the config service, stored, and read back by config file and by
 * beacon. The service is a MockWebServer that the STUB environment points at.
 */
@RunWith(RobolectricTestRunner.class)
public class TechConfigTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        // As at the app's start: Common holds the application that the preferences open with.
        common.core.base.Common.getInstance().init(RuntimeEnvironment.getApplication());
        TechConfigHelper.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void configIsLoadedStoredAndRead() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"content\":\"{\\\"im_open\\\":\\\"1\\\",\\\"effertMode\\\":7,\\\"webp_key\\\":\\\"on\\\"}\","
                + "\"results\":[{\"key\":\"504\",\"value\":{\"result\":\"webp\",\"params\":\"{\\\"webpOpen\\\":true}\"}}]}}"));
        final TechConfigModel[] loaded = new TechConfigModel[1];
        Map<String, String> params = new HashMap<>();
        params.put("configType", "home");
        TechConfigHelper.getInstance().loadConfig(params, new OnResponseListener() {
            @Override
            public void onSuccess(TechConfigModel model) {
                loaded[0] = model;
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
        long end = System.currentTimeMillis() + 30000;
        while (loaded[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        HttpUrl sent = server.takeRequest(30, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("home", sent.queryParameter("configType"));
        assertEquals("2", sent.queryParameter("ab"));

        TechConfigHelper helper = TechConfigHelper.getInstance();
        assertEquals("1", helper.getStringConfigValue("home", "im_open"));
        assertEquals(7, helper.getIntConfigValue("home", "effertMode"));
        assertEquals(-1, helper.getIntConfigValue("list", "effertMode"));
        assertEquals("{\"webpOpen\":true}", helper.getBeaconValue("504"));
        // A beacon that isn't there falls back to the config file's key the beacon maps to.
        helper.setTechConfigData(beaconName -> "webp_key");
        assertEquals("on", helper.getConfigData("home", "999", 2));
    }
}
