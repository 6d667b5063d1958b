package com.cylavik.nc.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IIsListFragmentService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    /** A screen that the app's router opens by path. */
    public static class CarScreenActivity extends Activity {
    }

    private static void start() {
        RouterStart.start(RuntimeEnvironment.getApplication());
    }

    /**
     * The route tables that arouter-compiler made are registered as the register plug-in does, so
     * ARouter starts with its own services; a path then opens its screen with the extras given.
     */
    @Test
    public void pathOpensItsScreen() {
        start();
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/nc_test/car",
                RouteMeta.build(RouteType.ACTIVITY, CarScreenActivity.class, "/nc_test/car", "nc_test", -1, Integer.MIN_VALUE)));

        ARouter.getInstance().build("/nc_test/car").withString("carId", "42").navigation();

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("carId"));
    }

    /** A path that no table holds opens nothing and reports it lost; a service by an unknown path is null. */
    @Test
    public void unknownPathIsLost() {
        start();
        final boolean[] lost = new boolean[1];
        ARouter.getInstance().build("/nc_test/none").navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                lost[0] = true;
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        assertTrue(lost[0]);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ARouter.getInstance().build("/service/none").navigation());
        assertNull(ARouter.getInstance().navigation(IIsListFragmentService.class));
    }
}
