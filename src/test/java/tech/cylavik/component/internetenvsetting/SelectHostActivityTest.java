package tech.cylavik.component.internetenvsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylavik.newcar.AppStart;
import com.mobile.base.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host switcher: the host chosen and edited on SelectHostActivity becomes the host that
 * requests go to, and its listener hears of it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectHostActivityTest {

    private Environment changedTo;
    private String changedHost;

    @Before
    public void setUp() throws Exception {
        // A fresh manager for each test's application, as on a new start of the app.
        java.lang.reflect.Field instance = HostChangedManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        HostChangedManager.getInstance().init(app);
        HostChangedManager.getInstance().listener = (environment, host) -> {
            changedTo = environment;
            changedHost = host;
        };
    }

    @Test
    public void savingAnEditedTestHostSwitchesToIt() {
        ActivityController<SelectHostActivity> controller = Robolectric.buildActivity(SelectHostActivity.class).setup();
        SelectHostActivity activity = controller.get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rbtn_online)).isChecked());
        assertTrue(AppStart.isShown(activity.findViewById(R.id.et_test)) && AppStart.isShown(activity.findViewById(R.id.btn_save)));

        ((EditText) activity.findViewById(R.id.et_test)).setText("http://127.0.0.1:8080");
        ((RadioButton) activity.findViewById(R.id.rbtn_test)).setChecked(true);
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Environment.TEST, changedTo);
        assertEquals("http://127.0.0.1:8080", changedHost);
        assertEquals("http://127.0.0.1:8080", HostChangedManager.getInstance().getHost());
        // Read back after a restart: init finds the stored selection.
        HostChangedManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals(Environment.TEST, HostChangedManager.getInstance().getEnvironment());
    }

    @Test
    public void savingWithNoChoiceStoresNothing() {
        SelectHostActivity activity = Robolectric.buildActivity(SelectHostActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_radio_group)).clearCheck();
        activity.findViewById(R.id.btn_save).performClick();

        assertFalse(activity.isFinishing());
        assertNull(changedTo);
        assertEquals("请选择一个HOST进行保存!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingFallsBackToTheOnlineHost() {
        HostChangedManager.getInstance().saveTargetHostWithoutCallback(Environment.SIM);
        SelectHostActivity activity = Robolectric.buildActivity(SelectHostActivity.class).setup().get();
        activity.findViewById(R.id.btn_clear).performClick();

        assertEquals(HostChangedManager.getInstance().getHost(Environment.ONLINE), HostChangedManager.getInstance().getHost());
    }
}
