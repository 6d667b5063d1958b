package com.cylavik.nc.detail.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.detail.event.DetailClickEvent;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigTrackBinder;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;
import com.google.gson.Gson;

import common.core.base.Common;
import common.core.mvvm.model.TrackParams;
import common.core.utils.preference.SharePreferenceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A detail module's view carries its module, position and extras (ClickTracker); the click track
 * made from that view sends them with the car of the detail page, and a config row's exposure keeps
 * the same module and position as its mti.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailClickTrackTest {

    @Test
    public void theClickTrackTakesTheViewsTagsAndTheCar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        CitySelectionStore.getInstance().init(app);
        RouterStart.start(app);
        SharePreferenceManager.getInstance().putString("detail_car_id", "c1024");
        Mti.getInstance().setConfigure(new MtiConfigure() {
            @Override
            public String getAppName() {
                return "nc";
            }

            @Override
            public String getAppVersion() {
                return "6.17.0";
            }

            @Override
            public String getChannel() {
                return "test";
            }
        });
        TrackParams params = new Gson().fromJson(
                "{\"module\":\"m1\",\"position\":\"2\",\"extra\":{\"tab\":\"外观\"}}", TrackParams.class);
        View module = new View(app);

        ClickTracker.trackDetailClick(module, params);
        DetailTrackEvent track = new DetailClickEvent("DetailFragment", null, null).withView(module);

        JSONObject sent = track.getParams();
        assertEquals("901545647240", track.getEventId());
        assertTrue(sent.getString("mti"), sent.getString("mti").startsWith("nc.6.17.0.test."));
        assertTrue(sent.getString("mti"), sent.getString("mti").endsWith(".m1.2"));
        assertEquals("外观", sent.getString("tab"));
        assertEquals("c1024", sent.getString("carid"));

        // A config row's exposure is filled from the same params and keeps the mti under its name.
        View row = new View(app);
        ConfigTrackBinder.bindTrack(row, params);
        ExposureInfo shown = (ExposureInfo) row.getTag(R.id.nc_core_tag_exposure);
        assertTrue(String.valueOf(shown.params), String.valueOf(shown.params.get("mti")).endsWith(".m1.2"));
    }
}
