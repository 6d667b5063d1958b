package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.IChangeTabService;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.arouter.service.IDirectMainService;
import com.cylavik.nc.bizcore.messagecenter.service.MessageCenterService;
import com.cylavik.nc.core.city.CityInfoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowApplication;

/**
 * What acts on the main screen from outside: the open API's "openTab" command, the change-tab
 * service, the city check and the direct start (both open the main screen), and the message
 * center that the main screen runs, whose count of unread messages (served by
 * src/test/resources/backend/mainscreen) reaches the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenOpenApiTest {

    @Test
    public void openApiCommandsAndServicesReachTheMainScreen() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            RuntimeEnvironment.getApplication();
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("wait:500");
            MainActivity main = (MainActivity) app.current();
            ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

            DirectManager.getInstance().openApiPath("openTab?tab=3");
            app.steps("wait:500");
            assertTrue(AppStart.isShown(main.getSupportFragmentManager().findFragmentByTag("3").getView()));
            ((IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation()).changeTab2(2, false, "");
            app.steps("wait:500");
            assertTrue(AppStart.isShown(main.getSupportFragmentManager().findFragmentByTag("2").getView()));

            shadowApp.clearNextStartedActivities();
            ((ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation()).checkCity();
            assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
            ((IDirectMainService) ARouter.getInstance().build("/service/directMain").navigation())
                    .startDirectMain(main, new Intent());
            assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

            // the message center that the main screen started fetches the unread count, which the
            // mine tab shows as its red dot
            Intent service = shadowApp.getNextStartedService();
            while (service != null && !MessageCenterService.class.getName().equals(service.getComponent().getClassName())) {
                service = shadowApp.getNextStartedService();
            }
            assertNotNull(service);
            long asked = unreadCountRequests(app);
            Robolectric.buildService(MessageCenterService.class, service).create().startCommand(0, 1);
            app.steps("wait:500");
            assertEquals(asked + 1, unreadCountRequests(app));
            DirectManager.getInstance().openApiPath("openTab?tab=3");
            app.steps("wait:500");
            View mine = main.getSupportFragmentManager().findFragmentByTag("3").getView();
            assertTrue(AppStart.isShown(mine.findViewById(R.id.red_dot)));
        } finally {
            app.stop();
        }
    }

    private static long unreadCountRequests(AppStart app) {
        return app.requests().stream()
                .filter(r -> r.matches("(?s)GET \\S+/uc/api/message/center/unreadCount\\S* -> 200 .*")).count();
    }
}
