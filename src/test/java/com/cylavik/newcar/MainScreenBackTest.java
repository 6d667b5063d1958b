package com.cylavik.newcar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.city.CityInfoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * Back on the main screen asks first ("再次点击即可退出") and stays; only a second back within two
 * seconds leaves, ending the process (which would end the test's JVM too).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenBackTest {

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            RuntimeEnvironment.getApplication();
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("back");
            assertTrue(ShadowToast.showedToast("再次点击即可退出"));
            assertFalse(app.current().isFinishing());
        } finally {
            app.stop();
        }
    }
}
