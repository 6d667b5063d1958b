package com.cylavik.nc.detail.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllClickTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The detail page's tracks reach the statistic upload with their event ids and the detail
 * parameters that every detail track carries.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTrackingTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        StatisticHelper helper = StatisticHelper.getInstance();
        helper.init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
        helper.setDebugMode(false);
        helper.setMaxStorageCount(2);
        SharePreferenceManager.getInstance().putString("detail_car_id", "c1024");
        SharePreferenceManager.getInstance().putString("detail_car_quality", "A");
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void detailTracksAreSentWithTheirIdsAndTheCar() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Fragment gallery = new Fragment();
        new HeaderAllClickTrack(gallery, "外观", "image", "车头", "1", "2").commit();
        ClickInfo info = new ClickInfo();
        info.eventId = "901545647000";
        info.params.put("title", "询底价");
        new ClickTrack(PageType.DETAIL, 7, "DetailFragment").addClickInfo(info).commit();

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(request);
        JSONArray trackings = new JSONObject(request.getBody().readUtf8()).getJSONArray("trackings");
        assertEquals(2, trackings.length());

        // The id that the track gives under getTrackId is the one sent.
        JSONObject click = trackings.getJSONObject(0);
        assertEquals("95731310", click.getString("eventid"));
        assertEquals("gallery", click.getString("pagetype"));
        assertEquals("外观", click.getString("tabname"));
        assertEquals("2", click.getString("column"));
        assertEquals("c1024", click.getString("carid"));
        assertEquals("A", click.getString("car_quality"));

        // A bottom bar click takes its id and params from the ClickInfo.
        JSONObject bottom = trackings.getJSONObject(1);
        assertEquals("901545647000", bottom.getString("eventid"));
        assertEquals("询底价", bottom.getString("title"));
        assertEquals("c1024", bottom.getString("carid"));
    }
}
