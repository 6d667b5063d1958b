package tech.cylavik.com.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

import com.cylavik.newcar.AppStart;

/**
 * The message center lists the user's messages by group and opens a group's messages. Its server
 * is a MockWebServer on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        MessageCenterManager.getInstance().init(RuntimeEnvironment.getApplication(), "49");
        MessageCenterManager.getInstance().setAppToken("token-1");
        // The network layer's stub environment points the manager's host at the server on this machine.
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    @Test
    public void groupsAreListedAndAGroupOpensItsMessages() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"messages\":["
                + "{\"group_id\":\"g1\",\"title\":\"Price alerts\",\"message_body\":\"Down 5%\",\"is_read\":\"0\",\"created_at\":\"1600000000\"},"
                + "{\"group_id\":\"g2\",\"title\":\"Orders\",\"message_body\":\"Paid\",\"is_read\":\"1\",\"created_at\":\"1600000000\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class)
                .putExtra("app_id_key", "49").putExtra("user_id_key", "u1");
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/acme_need_login/message/get_message_from_user_id?"));
        assertEquals("u1", request.getRequestUrl().queryParameter("user_id"));
        assertEquals("token-1", request.getHeader("user-token"));

        ListView list = activity.findViewById(R.id.message_group_view);
        awaitTrue(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        shadowOf(list).populateItems();
        View first = list.getChildAt(0);
        assertEquals("Price alerts", ((TextView) first.findViewById(R.id.tv_group_name)).getText().toString());
        assertTrue(AppStart.isShown(first.findViewById(R.id.tv_group_name)));
        assertTrue(AppStart.isShown(first.findViewById(R.id.iv_group_state)));
        assertFalse(AppStart.isShown(list.getChildAt(1).findViewById(R.id.iv_group_state)));

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g1", opened.getStringExtra("groupId"));
    }

    @Test
    public void aLinkInAMessageCanBeTapped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"messages\":["
                + "{\"message_id\":\"m1\",\"message_body\":\"See <a href=\\\"https://cars.example/offer\\\">the offer</a>\",\"created_at\":\"1600000000\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("app_id_key", "49").putExtra("user_id_key", "u1").putExtra("groupId", "g1");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.message_list_view);
        awaitTrue(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 1);
        shadowOf(list).populateItems();
        CharSequence body = ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_content)).getText();
        assertEquals("See the offer", body.toString());
        assertEquals(1, ((android.text.Spanned) body).getSpans(0, body.length(), android.text.style.ClickableSpan.class).length);
    }

    @Test
    public void aFailedLoadShowsTheErrorLayout() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class)
                .putExtra("app_id_key", "49").putExtra("user_id_key", "u1");
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class, intent).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        awaitTrue(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.isShown(error));
        assertFalse(AppStart.isShown(activity.findViewById(R.id.content_layout)));
    }

    @Test
    public void unreadCountIsReadFromTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"message_count\":\"7\"}}"));
        final int[] count = {-1};
        MessageCenterManager.getInstance().getUnReadMessageCount("u1", new OnUnReadMessageCallBack() {
            @Override
            public void onSuccess(int c) {
                count[0] = c;
            }

            @Override
            public void onFail() {
                count[0] = -2;
            }
        });
        awaitTrue(() -> count[0] != -1);
        assertEquals(7, count[0]);
    }

    static void awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
