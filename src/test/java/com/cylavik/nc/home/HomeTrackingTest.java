package com.cylavik.nc.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylavik.nc.home.wlk.modules.kingkong.view.WLKKingKongView;
import com.cylavik.newcar.AppStart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap on a king kong icon sends the home page's click event to the statistic upload. */
@RunWith(RobolectricTestRunner.class)
public class HomeTrackingTest extends HomeHarness {

    @Test
    public void theIconTapIsTracked() throws Exception {
        HomeHost host = open();
        WLKKingKongView icon = waitForRow(homeList(host), WLKKingKongView.class);
        assertTrue(AppStart.isShown(icon.findViewById(R.id.kong_kim_item_layout)));
        icon.findViewById(R.id.kong_kim_item_layout).performClick();

        JSONObject click = null;
        for (int i = 0; i < 250 && click == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            click = find("901545646153");
        }
        assertNotNull(uploads.toString(), click);
        assertTrue(click.toString(), "index".equals(click.optString("pagetype")));
    }

    /** The first uploaded event with the given id, or null. */
    JSONObject find(String eventId) throws Exception {
        synchronized (uploads) {
            for (String body : uploads) {
                JSONArray trackings = new JSONObject(body).getJSONArray("trackings");
                for (int t = 0; t < trackings.length(); t++) {
                    if (eventId.equals(trackings.getJSONObject(t).optString("eventid"))) {
                        return trackings.getJSONObject(t);
                    }
                }
            }
        }
        return null;
    }
}
