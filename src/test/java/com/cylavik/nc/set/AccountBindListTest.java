package com.cylavik.nc.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;
import com.cylavik.nc.set.modules.account.viewmodel.AccountBindListViewModel;

import common.core.base.Common;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The list of the user's bound accounts is asked of the server (a MockWebServer that the STUB
 * environment points at) and handed to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindListTest {

    private final MockWebServer server = new MockWebServer();
    private AccountBindListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        UserHelper.getInstance().saveUnionId("union-1");
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "accounts").commitNow();
        viewModel = new AccountBindListViewModel(activity, page, page);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private List<ThirdPartAccount> load() throws Exception {
        viewModel.refreshBindings();
        assertEquals("loading", 1, viewModel.viewHolder.statusModel.mStatus.get());
        for (int i = 0; i < 3000 && viewModel.getAccountsLiveData().getValue() == null
                && viewModel.viewHolder.statusModel.mStatus.get() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getAccountsLiveData().getValue();
    }

    /** The bound accounts come to the list; with a WeChat account bound, adding one is not offered. */
    @Test
    public void listsTheBoundAccounts() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"wechat\":["
                + "{\"unionid\":\"union-1\",\"nickname\":\"阿明\",\"userPic\":\"https://img.example/a.png\","
                + "\"appId\":\"YOUR_WECHAT_APP_ID\",\"statusText\":\"已绑定\"}]}}"));

        List<ThirdPartAccount> accounts = load();

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertEquals("union-1", request.getRequestUrl().queryParameter("unionId"));
        assertNotNull(accounts);
        assertEquals(1, accounts.size());
        assertEquals("阿明", accounts.get(0).nickname);
        assertEquals(0, viewModel.viewHolder.statusModel.mStatus.get());
        assertTrue(viewModel.viewHolder.enabled.get());
    }

    /** A failed answer ends the loading and offers binding an account. */
    @Test
    public void aFailedAnswerOffersBinding() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        load();

        assertEquals(0, viewModel.viewHolder.statusModel.mStatus.get());
        assertFalse(viewModel.viewHolder.enabled.get());
    }
}
