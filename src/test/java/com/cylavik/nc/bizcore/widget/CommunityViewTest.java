package com.cylavik.nc.bizcore.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.bizcore.DataBinderMapperImpl;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.widget.community.CommunityViewComponent;
import com.cylavik.nc.bizcore.widget.community.viewmodel.CommunityViewModel;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.backends.pipeline.Fresco;

import common.core.base.Common;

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
 * The community guide of the gallery and config pages: it asks for its page's text, shows the
 * title and the button once they come, and stays hidden when the answer has no title; the module's
 * binding mapper that inflates it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityViewTest {

    private final MockWebServer server = new MockWebServer();
    private CommunityViewComponent component;
    private View guide;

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
        activity.getSupportFragmentManager().beginTransaction().add(page, "gallery").commitNow();
        // As the gallery page joins it (type 1).
        component = new CommunityViewComponent(1, page);
        component.bind(activity, page);
        guide = component.getChildView().getView();
        activity.setContentView(guide);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private void load(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        CommunityViewModel viewModel = component.getViewModel();
        viewModel.load();
        assertTrue(server.takeRequest(30, TimeUnit.SECONDS).getPath()
                .startsWith("/bff-detail/api/detail/getCommunityGuidanceText?guidancePosition=1&"));
        for (int i = 0; i < 1500 && viewModel.getLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheGuideOfItsPage() throws Exception {
        assertFalse(AppStart.isShown(guide));
        load("{\"code\":0,\"data\":{\"title\":\"Owners talk about it\",\"buttonText\":\"Join\","
                + "\"buttonLink\":\"\"}}");
        assertTrue(AppStart.isShown(guide.findViewById(R.id.tv_discuss)));
        assertEquals("Join", ((TextView) guide.findViewById(R.id.tv_discuss)).getText().toString());
    }

    @Test
    public void answerWithoutTitleStaysHidden() throws Exception {
        load("{\"code\":0,\"data\":{\"title\":\"\",\"buttonText\":\"Join\"}}");
        assertFalse(AppStart.isShown(guide));
    }

    @Test
    public void moduleMapperTakesOnlyItsOwnLayoutsWithTheirTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new View(RuntimeEnvironment.getApplication());
        assertNull(mapper.getDataBinder(null, untagged, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi));
        untagged.setTag("layout/nc_bizcore_online_view_0");
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.nc_bizcore_community_view));
    }
}
