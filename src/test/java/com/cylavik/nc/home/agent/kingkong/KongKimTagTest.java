package com.cylavik.nc.home.agent.kingkong;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.home.agent.kingkong.utils.KongKimTagUtil;

import common.core.base.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A king kong icon's tag shows until the icon is tapped, once per city; an icon without a picture shows none. */
@RunWith(RobolectricTestRunner.class)
public class KongKimTagTest {

    @Test
    public void tagShowsUntilTappedInEachCity() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        CityInfoHelper city = CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        city.saveSelectCity(12, "北京", "bj");
        assertTrue(KongKimTagUtil.isItemNotSaved("http://img/k1.png"));
        KongKimTagUtil.saveItem("http://img/k1.png");
        assertFalse(KongKimTagUtil.isItemNotSaved("http://img/k1.png"));
        assertTrue(KongKimTagUtil.isItemNotSaved("http://img/k2.png"));
        // Another city keeps its own list.
        city.saveSelectCity(2, "上海", "sh");
        assertTrue(KongKimTagUtil.isItemNotSaved("http://img/k1.png"));
        assertFalse(KongKimTagUtil.isItemNotSaved(""));
    }
}
