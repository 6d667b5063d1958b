package com.cylavik.im.dealersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.newcar.AppStart;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.tencent.mars.stn.StnLogic;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.network.EnvironmentConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The chat with a dealer: it opens on a conversation; a text, an image and a card are sent over
 * the long link (a local server here; the image first goes to the storage service, a
 * MockWebServer) and shown as rows; a message the dealer pushes is parsed and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerChatTest {
    private static final long DEALER = 7001;

    private final List<C2CSend.C2CSendRequest> sent = new CopyOnWriteArrayList<>();
    private final AtomicLong nextId = new AtomicLong(5000);
    private MockWebServer storage;
    private ActivityController<DealerChatActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StnLogic.setLocalServer((cmdId, body) -> {
            if (cmdId != 1005) {
                return null;
            }
            sent.add(C2CSend.C2CSendRequest.parseFrom(body));
            return C2CSend.C2CSendResponse.newBuilder().setMsgid(nextId.incrementAndGet())
                    .setTimestamp(System.currentTimeMillis()).build().toByteArray();
        });
        IMLibManager.getInstance().init(app, 49, 1, false, false);
        IMLibManager.getInstance().setUid(42);
        ImSdkManager.getInstance().initMars();
        DealerManager.getInstance().init(app);
        DataManager.getInstance().putConversationEntity(new ConversationEntity(DEALER, "顾问小王", 1));
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (storage != null) {
            storage.shutdown();
            EnvironmentConfig.environment = null;
            EnvironmentConfig.stubBaseUrl = null;
        }
        StnLogic.setLocalServer(null);
        RemoteDataSourceManager.getInstance().setKFDataUrl(null);
        ImSdkManager.getInstance().setDealerListener(null);
        ImSdkManager.getInstance().onDestroyMars();
        DataManager.getInstance().clear();
        DBHelper.reset();
    }

    private DealerChatActivity openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerChatActivity.class)
                .putExtra("chat_id", String.valueOf(DEALER)).putExtra("chat_name", "顾问小王");
        controller = Robolectric.buildActivity(DealerChatActivity.class, intent).setup();
        return controller.get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** A condition that can't be read yet (no message so far) does not hold yet. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** The chat's rows as laid out on a phone's screen, once the list has taken every message. */
    private static ListView layOut(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.chat_content);
        int rows = DataManager.getInstance().getConversation(DEALER).getChatMsgEntityList().size();
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            try {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                if (list.getCount() >= rows || i >= 60) {
                    return list;
                }
            } catch (IllegalStateException notToldYet) {
                if (i >= 60) {
                    throw notToldYet;
                }
            }
            Thread.sleep(20);
        }
    }

    private static ChatMsgEntity lastMsg() {
        List<ChatMsgEntity> msgs = DataManager.getInstance().getConversation(DEALER).getChatMsgEntityList();
        return msgs.get(msgs.size() - 1);
    }

    @Test
    public void aTextIsSentAndShownAndAReplyIsShown() throws Exception {
        DealerChatActivity activity = openChat();
        assertEquals("顾问小王", ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString());
        assertTrue(AppStart.isShown(activity.findViewById(R.id.tv_center_title)));

        EditText input = activity.findViewById(R.id.et_sendmessage);
        input.setText("这款车还有现车吗");
        activity.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> sent.size() == 1 && lastMsg().getSendState() == ChatMsgEntity.SEND_STATE_SENT);

        assertEquals("这款车还有现车吗", sent.get(0).getContent());
        assertEquals(0, sent.get(0).getType());
        assertEquals("7001", sent.get(0).getTo());
        assertEquals("", input.getText().toString());
        ListView list = layOut(activity);
        TextView row = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_chatcontent);
        assertEquals("这款车还有现车吗", row.getText().toString());
        assertTrue(AppStart.isShown(row));

        StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom("7001").setFromName("顾问小王").setTo("42")
                .setType(0).setContent("有的，欢迎到店").setMsgid(9001).setTimestamp(System.currentTimeMillis()).build().toByteArray());
        waitUntil(() -> "有的，欢迎到店".equals(lastMsg().getContent()));
        list = layOut(activity);
        View reply = list.getChildAt(list.getChildCount() - 1);
        assertEquals("有的，欢迎到店", ((TextView) reply.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertTrue(AppStart.isShown(reply.findViewById(R.id.tv_chatcontent)));
        assertNotNull("a dealer's row has the rating", reply.findViewById(R.id.rl_comment));
        assertEquals("read while the chat shows it", 0, DataManager.getInstance().getConversation(DEALER).getUnreadCount());
    }

    @Test
    public void aPickedImageIsUploadedSentAndShown() throws Exception {
        storage = new MockWebServer();
        storage.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                switch (path) {
                    case "/v2/uploadBosStatus":
                        return new MockResponse().setBody("{\"code\":200,\"data\":{\"migrated\":true,\"upload_to_bos\":false}}");
                    case "/v2/sign":
                        String name = request.getRequestUrl().queryParameter("file_names");
                        return new MockResponse().setBody("{\"code\":200,\"data\":{\"host\":\"" + storage.url("/") + "\","
                                + "\"method\":\"PUT\",\"params_dict\":{\"" + name + "\":{\"db_key\":\"k-car\",\"headers\":{}}}}}");
                    case "/v2/show":
                        return new MockResponse().setBody("{\"code\":200,\"data\":{\"k-car\":\"" + storage.url("/img/car.png") + "\"}}");
                    default:
                        return new MockResponse().setBody("{\"code\":200}");
                }
            }
        });
        storage.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = storage.url("/").toString();
        DealerManager.getInstance().setUploadParamsListener(() -> new UploadParamsV2.Builder().bizId("8090").loginType(2).token("tk"));
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DealerChatActivity activity = openChat();

        ImageItem picked = new ImageItem();
        picked.path = image.getPath();
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(picked);
        // what the panel's album action starts; the gallery answers with the picked image
        Intent pick = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(pick, 100);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", result));
        ListView list = layOut(activity);
        assertTrue("the image shows while it goes", AppStart.isShown(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_file_msg)));

        waitUntil(() -> sent.size() == 1 && lastMsg().getSendState() == ChatMsgEntity.SEND_STATE_SENT);
        assertEquals(1, sent.get(0).getType());
        assertEquals(storage.url("/img/car.png").toString(), JSON.parseObject(sent.get(0).getContent()).getString("url"));
        assertEquals(40, JSON.parseObject(sent.get(0).getContent()).getIntValue("width"));
    }

    @Test
    public void anImageFromTheDealerKeepsItsThumbnailOnceStorageMayBeWritten() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storage = new MockWebServer();
        storage.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("a car's picture");
            }
        });
        storage.start();
        DealerChatActivity activity = openChat();

        String content = "{\"url\":\"" + storage.url("/car.png") + "\",\"width\":400,\"height\":300}";
        StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom("7001").setFromName("顾问小王").setTo("42")
                .setType(1).setContent(content).setMsgid(9004).setTimestamp(System.currentTimeMillis()).build().toByteArray());
        waitUntil(() -> lastMsg().getFileMsg() != null && storage.url("/car.png").toString().equals(lastMsg().getFileMsg().getUrl()));
        layOut(activity);
        waitUntil(() -> lastMsg().getFileMsg().getThumbPath() != null && new File(lastMsg().getFileMsg().getThumbPath()).isFile());
    }

    @Test
    public void aCardIsSentAndShown() throws Exception {
        DealerChatActivity activity = openChat();
        CardInfo card = new CardInfo();
        card.setCardCode("car_source_user");
        card.setContentType("HTML");
        card.setCardContent("<div>2024款 豪华版</div>");
        activity.sendCard(card);
        waitUntil(() -> sent.size() == 1 && lastMsg().getSendState() == ChatMsgEntity.SEND_STATE_SENT);

        assertEquals(30, sent.get(0).getType());
        assertEquals("<div>2024款 豪华版</div>", JSON.parseObject(sent.get(0).getContent()).getString("cardContent"));
        ListView list = layOut(activity);
        // the web view in its bubble (Robolectric's WebView takes no frame of its own)
        View web = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.system_webview);
        assertTrue("the card shows its content", web.getVisibility() == View.VISIBLE && AppStart.isShown((View) web.getParent()));
    }

    @Test
    public void aTemplateCardFromTheDealerIsDrawnWithItsStyleAndActs() throws Exception {
        storage = new MockWebServer();
        storage.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[{\"styleId\":\"s-link\",\"templateId\":5,"
                + "\"title\":{\"textSize\":16,\"textColor\":\"#FF112233\",\"bold\":true},\"desc\":{\"textColor\":\"#FF666666\"},"
                + "\"bottomBtn\":[{\"textColor\":\"#FFFFFFFF\",\"bgColor\":\"#FFFF7414\"}]}]}}"));
        storage.start();
        RemoteDataSourceManager.getInstance().setKFDataUrl(storage.url("/").toString());
        ImSdkManager.getInstance().loadCardStyles();
        waitUntil(() -> !DataManager.getInstance().getCardStyleNew("s-link").isEmpty());
        final List<String> actions = new CopyOnWriteArrayList<>();
        ImSdkManager.getInstance().setDealerListener(new IDealerListener() {
            @Override
            public void onChannelCardClick(android.content.Context context, String callbackType, String actionData, String callbackText,
                                           GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
                actions.add(callbackType + " " + actionData);
            }
        });
        DealerChatActivity activity = openChat();

        String data = "{\"title\":{\"text\":\"预约试驾\"},\"desc\":{\"text\":\"本周末到店有礼\"},"
                + "\"bottomBtn\":[{\"text\":\"立即预约\",\"action\":{\"openType\":\"3\",\"businessAction\":\"book\"}}]}";
        String content = "{\"cardId\":\"c-1\",\"templateId\":5,\"styleId\":\"s-link\",\"cardData\":" + JSON.toJSONString(data) + "}";
        StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom("7001").setFromName("顾问小王").setTo("42")
                .setType(31).setContent(content).setMsgid(9002).setTimestamp(System.currentTimeMillis()).build().toByteArray());
        waitUntil(() -> lastMsg().getMsgType() == 131);

        ListView list = layOut(activity);
        View row = list.getChildAt(list.getChildCount() - 1);
        TextView title = row.findViewById(R.id.tv_link_title);
        assertEquals("预约试驾", title.getText().toString());
        assertTrue(AppStart.isShown(title) && AppStart.isShown(row.findViewById(R.id.tv_link_content)));
        assertEquals(0xFF112233, title.getCurrentTextColor());
        assertEquals("本周末到店有礼", ((TextView) row.findViewById(R.id.tv_link_content)).getText().toString());
        android.widget.LinearLayout buttons = row.findViewById(R.id.ll_link_btn_container_multi);
        assertEquals("立即预约", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertTrue(AppStart.isShown(buttons.getChildAt(0)));
        buttons.getChildAt(0).performClick();
        assertEquals(java.util.Collections.singletonList("3 book"), actions);
    }

    @Test
    public void theButtonsOfAnAdvisersCardShowSideBySide() throws Exception {
        storage = new MockWebServer();
        storage.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":[{\"styleId\":\"s-kf\",\"templateId\":11,"
                + "\"centerImg\":[],\"bottomBtn\":[{\"textColor\":\"#FFFFFFFF\",\"bgColor\":\"#FFFF7414\"},{\"textColor\":\"#FF333333\"}]}]}}"));
        storage.start();
        RemoteDataSourceManager.getInstance().setKFDataUrl(storage.url("/").toString());
        ImSdkManager.getInstance().loadCardStyles();
        waitUntil(() -> !DataManager.getInstance().getCardStyleNew("s-kf").isEmpty());
        DealerChatActivity activity = openChat();

        String data = "{\"content\":{\"text\":\"您好，我是顾问小王\"},\"bottomBtn\":[{\"text\":\"咨询\"},{\"text\":\"评价\"}]}";
        String content = "{\"cardId\":\"c-2\",\"templateId\":11,\"styleId\":\"s-kf\",\"cardData\":" + JSON.toJSONString(data) + "}";
        StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom("7001").setFromName("顾问小王").setTo("42")
                .setType(31).setContent(content).setMsgid(9003).setTimestamp(System.currentTimeMillis()).build().toByteArray());
        waitUntil(() -> lastMsg().getMsgType() == 131);

        ListView list = layOut(activity);
        View row = list.getChildAt(list.getChildCount() - 1);
        android.widget.LinearLayout buttons = row.findViewById(R.id.ll_kf_btn_container);
        assertEquals("评价", ((TextView) buttons.getChildAt(1)).getText().toString());
        assertTrue(AppStart.isShown(buttons.getChildAt(0)) && AppStart.isShown(buttons.getChildAt(1)));
        // no empty buttons under the card's own
        assertFalse(AppStart.isShown(row.findViewById(R.id.btn_kf_1)) || AppStart.isShown(row.findViewById(R.id.btn_kf_2)));
    }
}
