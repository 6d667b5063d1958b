package com.cylavik.nc.core.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityChoiceTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
    }

    /** The chosen city is kept, read back, and handed to the pages' bridge. */
    @Test
    public void chosenCityIsKeptAndHandedOn() throws Exception {
        CityInfoHelper city = CityInfoHelper.getInstance();
        assertTrue(city.hasNoSelectCityId());
        assertEquals("全国", city.getSelectCityName());

        city.saveSelectCity(12, "北京", "beijing");

        assertFalse(city.hasNoSelectCityId());
        assertEquals(12, city.getSelectCityId());
        assertEquals("12", city.getSelectCityIdString());
        assertEquals("北京", city.getSelectCityName());
        assertEquals("beijing", city.getSelectCityDomain());
        JSONObject info = (JSONObject) JSActionHelper.getInstance().cityInfoAction.execute(null);
        assertEquals("12", info.getString("city_id"));
        assertEquals("北京", info.getString("city_name"));

        // The located city is kept apart from the chosen one.
        city.saveCity(3, "上海", "shanghai");
        assertEquals(3, city.getCityId());
        assertEquals(12, city.getSelectCityId());
    }
}
