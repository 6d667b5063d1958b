package com.cylavik.nc.detail.subpage.fulldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.subpage.fulldialog.viewmodel.FullDialogViewModel;

import common.core.base.AppManager;
import common.core.base.Common;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The package dialog loads a package's detail and sets a separator row between its groups.
 */
@RunWith(RobolectricTestRunner.class)
public class FullDialogLoadTest {

    private final MockWebServer server = new MockWebServer();
    private FullDialogViewModel viewModel;

    private static class Page implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        AppManager.getInstance().init(app);
        CitySelectionStore.getInstance().init(app);
        UserSession.getInstance().init(app);
        Page page = new Page();
        page.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        viewModel = new FullDialogViewModel(page);
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private void awaitEndOfLoading() throws InterruptedException {
        for (int i = 0; i < 1250 && viewModel.state.status.mStatus.get() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPackageLoadsWithASeparatorBetweenItsGroups() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"title\":\"精品套餐\",\"data\":["
                + "{\"body\":[{\"type\":1,\"title\":\"贴膜\"}]},"
                + "{\"body\":[{\"type\":2,\"content\":\"脚垫\"}]}]}}"));

        viewModel.loadDetailByIds(12, 3);
        assertEquals(1, viewModel.state.status.mStatus.get());
        awaitEndOfLoading();

        RecordedRequest request = server.takeRequest(25, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/car/api/buycar/decorate/detail", request.getRequestUrl().encodedPath());
        assertEquals("12", request.getRequestUrl().queryParameter("packageId"));
        assertEquals("3", request.getRequestUrl().queryParameter("cityId"));
        assertEquals(0, viewModel.state.status.mStatus.get());
        FullDialogModel shown = viewModel.dialogLiveData.getValue();
        assertEquals("精品套餐", shown.title);
        assertEquals(2, shown.dataList.get(0).bodyList.size());
        assertEquals(FullDialogModel.TYPE_LINE, shown.dataList.get(0).bodyList.get(1).type);
        assertEquals(1, shown.dataList.get(1).bodyList.size());
    }

    @Test
    public void aFailedLoadShowsTheErrorState() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        viewModel.loadDetailByIds(12, 3);
        awaitEndOfLoading();

        assertEquals(2, viewModel.state.status.mStatus.get());
        assertEquals(null, viewModel.dialogLiveData.getValue());
    }
}
