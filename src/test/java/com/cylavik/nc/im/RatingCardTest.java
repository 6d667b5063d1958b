package com.cylavik.nc.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.im.adapter.CustomMsgAdapter;
import com.cylavik.nc.im.view.CustomIMRatingCardPresenter;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The service's rating card in the chat: four or five stars are sent at once, fewer stars ask
 * for the reasons in a dialog first.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingCardTest {

    private final MockWebServer server = new MockWebServer();
    private RecyclerView stars;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();

        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setMsgLocalId(501L);
        msg.setContent("{\"customContent\":\"{\\\"cardCode\\\":\\\"car_custom_card\\\",\\\"customCardType\\\":\\\"1049\\\","
                + "\\\"data\\\":{\\\"title\\\":\\\"请评价本次服务\\\",\\\"scoreTags\\\":[{\\\"score\\\":1,\\\"desc\\\":\\\"差\\\"},"
                + "{\\\"score\\\":2,\\\"desc\\\":\\\"较差\\\"},{\\\"score\\\":3,\\\"desc\\\":\\\"一般\\\"},"
                + "{\\\"score\\\":4,\\\"desc\\\":\\\"好\\\"},{\\\"score\\\":5,\\\"desc\\\":\\\"很好\\\"}]}}\"}");
        BaseChatRowPresenter presenter = new CustomMsgAdapter().getCustomMsgPresenter(msg);
        assertTrue(presenter instanceof CustomIMRatingCardPresenter);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseChatRow row = presenter.createChatRow(activity, msg, 0, null, 0, 77L);
        presenter.setup(msg, 0, null, false);
        activity.setContentView(row);
        stars = row.findViewById(R.id.rv_rating_bar);
        shadowOf(Looper.getMainLooper()).idle();
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void fiveStarsAreSentAtOnce() throws Exception {
        assertEquals(5, stars.getChildCount());
        assertTrue(AppStart.isShown(stars.getChildAt(4)));
        stars.getChildAt(4).performClick();
        RecordedRequest sent = server.takeRequest(20, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertTrue(sent.getPath().startsWith("/store/api/im/evalCard"));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("score=5"));
        assertTrue(body, body.contains("msgId=501"));
        assertTrue(body, body.contains("chatId=77"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void twoStarsAskForTheReasonsFirst() throws Exception {
        stars.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
