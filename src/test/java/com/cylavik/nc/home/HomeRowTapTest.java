package com.cylavik.nc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylavik.nc.home.wlk.modules.kingkong.view.WLKKingKongView;
import com.cylavik.nc.search.view.SearchActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a king kong icon opens the page its link names (newcar://openapi/openSearch: the search page). */
@RunWith(RobolectricTestRunner.class)
public class HomeRowTapTest extends HomeHarness {

    @Test
    public void aTappedIconOpensItsTarget() throws Exception {
        HomeHost host = open();
        WLKKingKongView icon = waitForRow(homeList(host), WLKKingKongView.class);
        assertTrue(AppStart.isShown(icon.findViewById(R.id.kong_kim_item_layout)));
        icon.findViewById(R.id.kong_kim_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
    }
}
