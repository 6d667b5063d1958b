package com.cylavik.nc.bizcore.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.widget.ibfloatview.IBFloatViewComponent;
import com.cylavik.nc.bizcore.widget.ibfloatview.view.IBFloatView;
import com.cylavik.nc.bizcore.widget.ibfloatview.viewmodel.IBFloatViewModel;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The list page's float bar of the advisers: hidden until the answer comes, then shows its title
 * and label; the close icon shrinks the title area away; a failed answer leaves it hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class IBFloatViewTest {

    private final MockWebServer server = new MockWebServer();
    private IBFloatViewComponent component;
    private View bar;

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        UserHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication());
        // The image loader looks for its native parts in the app's library folder.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(RuntimeEnvironment.getApplication());
        RouterStart.start(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "list").commitNow();
        // As the list page joins it: bound to the page, its view added to the page's root.
        component = new IBFloatViewComponent(page);
        component.bind(activity, page);
        bar = ((IBFloatView) component.getChildView()).getView();
        activity.setContentView(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private void load() throws Exception {
        IBFloatViewModel viewModel = (IBFloatViewModel) component.getViewModel();
        viewModel.load();
        assertTrue(server.takeRequest(30, TimeUnit.SECONDS).getPath().startsWith("/bff-list/api/list/consultant?"));
        for (int i = 0; i < 1500 && viewModel.getLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAdviserThenClosesItsTitle() throws Exception {
        assertFalse(AppStart.isShown(bar));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"title\":\"Ask an adviser\","
                + "\"label\":\"online now\",\"avatar\":\"\",\"link\":\"\"}}"));
        load();

        ViewGroup title = bar.findViewById(R.id.rl_title_view);
        assertTrue(AppStart.isShown(title.getChildAt(0)) && AppStart.isShown(title.getChildAt(1)));
        assertEquals("Ask an adviser", ((TextView) title.getChildAt(0)).getText().toString());
        assertEquals("online now", ((TextView) title.getChildAt(1)).getText().toString());

        bar.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, title.getLayoutParams().width);
    }

    @Test
    public void failedAnswerKeepsItHidden() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        load();
        assertFalse(AppStart.isShown(bar));
    }
}
