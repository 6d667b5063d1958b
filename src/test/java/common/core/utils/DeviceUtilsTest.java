package common.core.utils;

import static org.junit.Assert.assertEquals;


import common.core.base.Common;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceUtilsTest {

    /** DeviceUtils keeps what it read for the whole process; each test starts as a fresh one. */
    @Before
    public void forgetWhatWasRead() throws Exception {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"screenWidth", "screenHeight"}) {
            Field field = DeviceUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(null, -1);
        }
        Field deviceId = DeviceUtils.class.getDeclaredField("deviceId");
        deviceId.setAccessible(true);
        deviceId.set(null, "");
    }

    /** Screen size comes from the display; the device id goes through the privacy guard. */
    @Test
    public void readsScreenSizeAndGuardedDeviceId() {
        assertEquals(720, DeviceUtils.getScreenWidth());
        assertEquals(1280, DeviceUtils.getScreenHeight());
        // Until the privacy module is initialised and the policy granted, no id is handed out,
        // and the empty answer is not cached as "UNKNOWN".
        assertEquals("", DeviceUtils.getDeviceId());
        assertEquals("", DeviceUtils.getDeviceId());
    }
}
