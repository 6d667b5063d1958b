package com.cylavik.nc.citylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.newcar.AppStart;

import common.core.event.CitySelectEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The city list, from its route on the backend's cities (backend/features-citylist): a tap picks
 * the city, keeps it as the user's city and tells the listeners.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CityListJobTest {

    private final List<CitySelectEvent> picked = new ArrayList<>();

    @Subscribe
    public void onCity(CitySelectEvent event) {
        picked.add(event);
    }

    @Test
    public void theCityListPicksACityAndHandsItToListeners() throws Exception {
        AppStart app = AppStart.serve("backend/features-citylist");
        app.start("/nc_city/list");
        EventBus.getDefault().register(this);
        assertTrue(app.shown(), app.shown().contains("\"深圳\""));
        app.steps("click:深圳");

        assertEquals("深圳", CityInfoHelper.getInstance().getSelectCityName());
        assertEquals(9, CityInfoHelper.getInstance().getSelectCityId());
        assertEquals(1, picked.size());
        EventBus.getDefault().unregister(this);
        app.stop();
    }
}
