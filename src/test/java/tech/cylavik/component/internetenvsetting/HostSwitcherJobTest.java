package tech.cylavik.component.internetenvsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.flutter.NewFlutterActivity;
import com.cylavik.newcar.AppStart;
import com.idlefish.flutterboost.FlutterBoost;
import com.mobile.base.Environment;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The host switcher, opened as the app opens it: a Flutter page's channel call
 * "devEnvSetting" opens it with the stored hosts, and saving the test host switches to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HostSwitcherJobTest {

    @Test
    public void theFlutterChannelOpensTheSwitcherWhichSavesTheChosenHost() throws Exception {
        AppStart app = AppStart.serve("");
        try {
            app.start("/nc_mine/set");
            ArouterUtil.openFlutterPage("setting/main");
            for (int i = 0; i < 30 && !(app.current() instanceof NewFlutterActivity); i++) {
                app.steps("wait:100");
            }
            FlutterBoost.a().getEngine().getDartExecutor().deliver("nc_method_flutter",
                    new MethodCall("devEnvSetting", null), new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                        }

                        @Override
                        public void error(String code, String message, Object details) {
                            throw new AssertionError(code + " " + message);
                        }

                        @Override
                        public void notImplemented() {
                            throw new AssertionError("not implemented");
                        }
                    });
            app.steps("wait:200");
            assertTrue(String.valueOf(app.current()), app.current() instanceof SelectHostActivity);
            assertTrue(app.shown(), app.shown().contains("\"https://apitest.example\""));
            app.steps("click:rbtn_test;click:btn_save");
            assertTrue(String.valueOf(app.current()), app.current() instanceof NewFlutterActivity);
            assertEquals(Environment.TEST, HostChangedManager.getInstance().getEnvironment());
            assertEquals("https://apitest.example", HostChangedManager.getInstance().getHost());
        } finally {
            app.stop();
        }
    }
}
