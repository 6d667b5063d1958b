package com.cylavik.nc.login.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.view.ChooseCarActivity;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The first-run page asks the server (a MockWebServer that the STUB environment points at) for its
 * questions, shows them, lets submit only once every question has an answer, and sends the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChooseCarScreenTest {

    private static final String SELECTIONS = "{\"code\":0,\"data\":{\"phoneTitle\":\"手机号\",\"chooseCarRowList\":["
            + "{\"title\":\"预算\",\"key\":\"budget\",\"selectedIndex\":0,\"options\":[{\"title\":\"10万以下\",\"value\":\"1\"},{\"title\":\"10-20万\",\"value\":\"2\"}]},"
            + "{\"title\":\"用途\",\"key\":\"use\",\"selectedIndex\":-1,\"options\":[{\"title\":\"家用\",\"value\":\"home\"},{\"title\":\"通勤\",\"value\":\"work\"}]}],"
            + "\"consultDialog\":{\"title\":\"提交成功\",\"button\":{\"buttonText\":\"立即咨询\"}}}}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        Common.getInstance().setDebug(true);
        // The image loader looks for its native parts in the app's library folder.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        LoginInfoModel login = new LoginInfoModel();
        login.mToken = "token-1";
        login.mUserId = "1001";
        login.mExpireTime = 7200;
        UserHelper.getInstance().saveLoginInfo(login);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheQuestionsAndSubmitsTheAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody(SELECTIONS));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        ActivityController<ChooseCarActivity> controller = Robolectric.buildActivity(ChooseCarActivity.class).setup();
        RecyclerView questions = controller.get().findViewById(R.id.rv_options);
        for (int i = 0; i < 1500 && (questions.getAdapter() == null || questions.getAdapter().getItemCount() < 2
                || questions.getChildCount() < 2); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("car/api/choose/car/getSelections", server.takeRequest(30, TimeUnit.SECONDS).getPath().substring(1).split("\\?")[0]);
        assertEquals(2, questions.getChildCount());
        TextView submit = controller.get().findViewById(R.id.tv_submit);
        assertFalse("the second question has no answer yet", submit.isEnabled());

        RecyclerView answers = questions.getChildAt(1).findViewById(R.id.option_list);
        TextView commute = (TextView) ((android.view.ViewGroup) answers.getChildAt(1)).getChildAt(0);
        assertEquals("通勤", commute.getText().toString());
        assertTrue(AppStart.isShown(commute));
        commute.performClick();
        idle();
        assertTrue(submit.isEnabled());

        submit.performClick();
        idle();
        // The confirm dialog lies over the page, in the activity's window.
        View consult = controller.get().getWindow().getDecorView().findViewById(R.id.tv_need_consult);
        assertNotNull(consult);
        assertEquals("立即咨询", ((TextView) consult).getText().toString());
        assertTrue(AppStart.isShown(consult));
        consult.performClick();
        RecordedRequest sent = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals("/car/api/choose/car/submit", sent.getPath().split("\\?")[0]);
    }
}
