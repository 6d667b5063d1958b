package common.core.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import common.core.base.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceUtilsTest {

    /** Screen size comes from the display; the device id goes through the privacy guard. */
    @Test
    public void readsScreenSizeAndGuardedDeviceId() {
        Common.getInstance().init((Application) RuntimeEnvironment.getApplication());

        assertEquals(720, DeviceUtils.getScreenWidth());
        assertEquals(1280, DeviceUtils.getScreenHeight());
        // Until the privacy module is initialised and the policy granted, no id is handed out,
        // and the empty answer is not cached as "UNKNOWN".
        assertEquals("", DeviceUtils.getDeviceId());
        assertEquals("", DeviceUtils.getDeviceId());
    }
}
