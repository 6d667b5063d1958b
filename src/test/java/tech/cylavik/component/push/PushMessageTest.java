package tech.cylavik.component.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.push.db.MessageDao;
import tech.cylavik.component.push.network.model.ComModel;
import tech.cylavik.component.push.receiver.MiPushReceiver;
import tech.cylavik.component.push.receiver.NotificationClickdReceiver;

/**
 * Push: a message is received, stored, shown as a notification that opens its target; the
 * registration request is signed, sent and its answer parsed. The push server is a
 * MockWebServer that the STUB environment points at.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private MockWebServer server;
    private Application context;
    private final List<MessageData> passedThrough = new ArrayList<>();
    private final List<MessageData> clickedMessages = new ArrayList<>();

    public static class ClickReceiver extends NotificationClickdReceiver {
        static MessageData clicked;

        @Override
        public void onNotificationClicked(Context context, Intent intent, MessageData messageData) {
            clicked = messageData;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        context = RuntimeEnvironment.getApplication();
        PushManager.getInstance().initTokens(context);
        PushManager.getInstance().setPushListener(new TestListener());
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void passThroughMessageIsStoredShownAndOpensItsTarget() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.putExtra("cn.jpush.android.EXTRA", "{\"push_message_id\":\"m1\",\"content\":\"nc://series?id=7\"}");
        intent.putExtra("cn.jpush.android.TITLE", "New price");
        intent.putExtra("cn.jpush.android.MESSAGE", "The price dropped");
        context.sendBroadcast(intent);

        ShadowNotificationManager notifications = shadowOf(
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        awaitTrue(() -> notifications.size() == 1);
        assertEquals(1, new MessageDao(context).getCount("m1"));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New price", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(server.takeRequest(30, TimeUnit.SECONDS).getPath().startsWith("/cylavik/device/pusharrive"));

        // The notification's intent reaches the click receiver with the message and its target.
        PendingIntent contentIntent = notification.contentIntent;
        Intent saved = shadowOf(contentIntent).getSavedIntent();
        assertEquals(ClickReceiver.class.getName(), saved.getComponent().getClassName());
        new ClickReceiver().onReceive(context, saved);
        assertEquals("nc://series?id=7", ClickReceiver.clicked.data);
        RecordedRequest launch = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(launch.getPath().startsWith("/cylavik/device/pushlaunch"));
        assertTrue(launch.getBody().readUtf8().contains("message_id=m1"));
    }

    @Test
    public void repeatedMessageIsPassedOnOnce() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        }
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.putExtra("cn.jpush.android.EXTRA", "{\"push_message_id\":\"m2\"}");
        context.sendBroadcast(intent);
        awaitTrue(() -> passedThrough.size() == 1);
        context.sendBroadcast(new Intent(intent));
        // The second copy still reports its arrival, but is not passed on.
        server.takeRequest(30, TimeUnit.SECONDS);
        server.takeRequest(30, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(1, passedThrough.size());
        assertEquals(1, new MessageDao(context).getCount("m2"));
    }

    @Test
    public void miNotificationWithPlainTextContentReachesTheListener() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        MiPushMessage message = new MiPushMessage();
        message.setContent("nc://series?id=7");
        message.getExtra().put("push_message_id", "m3");
        new MiPushReceiver().onNotificationMessageClicked(context, message);
        assertEquals("nc://series?id=7", clickedMessages.get(0).data);
    }

    @Test
    public void registrationIsSignedAndItsAnswerParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"code\":0,\"message\":\"ok\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":1001,\"message\":\"bad sign\"}"));
        final List<Object> results = new ArrayList<>();
        ResponseCallback<BaseResponse<ComModel>> callback = new ResponseCallback<BaseResponse<ComModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ComModel> data) {
                results.add(data.data.message);
            }

            @Override
            protected void onFail(int errorNo, String message) {
                results.add(errorNo);
            }
        };
        PushManager.getInstance().mAppId = 49;
        PushManager.getInstance().registPush("u1", "c1", callback);
        awaitTrue(() -> results.size() == 1);
        assertEquals("ok", results.get(0));

        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/v2/cylavik/device/register", url.encodedPath());
        Map<String, String> form = parseForm(request.getBody().clone().readUtf8());
        assertEquals("u1", form.get("user_id"));
        assertEquals(md5(sortedPairs(form)), url.queryParameter("sign"));

        PushManager.getInstance().registPush("u1", "c1", callback);
        awaitTrue(() -> results.size() == 2);
        assertEquals(1001, results.get(1));
    }

    private class TestListener implements IPushListener {
        @Override
        public void onMessageReceived(Context context, MessageData messageData) {
        }

        @Override
        public void onMessageClicked(Context context, MessageData messageData) {
            clickedMessages.add(messageData);
        }

        @Override
        public void onMessagePassThroughReceived(Context context, MessageData messageData, int appId) {
            passedThrough.add(messageData);
            new NotificationManager() {
                @Override
                public NotificationCompat.Builder getNotificationBuilder(PendingIntent pendingIntent, Context context) {
                    return null;
                }
            }.setNotification(context, "", "", messageData, appId, android.R.drawable.ic_dialog_info, ClickReceiver.class);
        }

        @Override
        public void onReceivedRegistration(Context context, String pushRegKey, String key) {
        }

        @Override
        public void onReceivedOtherJiPushActions(Context context, Intent intent) {
        }
    }

    static Map<String, String> parseForm(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    static String sortedPairs(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : new java.util.TreeMap<>(params).keySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(key).append('=').append(params.get(key));
        }
        return sb.toString();
    }

    static String md5(String s) throws Exception {
        return new Buffer().writeUtf8(s).md5().hex();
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
