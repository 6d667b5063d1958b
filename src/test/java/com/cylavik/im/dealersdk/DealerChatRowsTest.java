package com.cylavik.im.dealersdk;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.newcar.AppStart;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.tencent.mars.stn.StnLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * In the one-to-one chat with 顾问陈航 (backend/chat-rows, opened from the conversation list
 * as in DealerChatOnServerTest, a class of its own as the app starts once a test JVM), a row of each
 * kind and a card of each template (im/received.txt, the card styles from card/style/getAllCardStyle)
 * is pushed as the IM server pushes it; each shows its text on the dealer's side (a control message
 * in the middle), and its button sends what its action says. A tap on the voice row
 * starts its icon's animation with nothing thrown; template 12's info cells and 13's price stand in a row.
 * On the start's screen, the pictures of templates 7 and 9 (240dp wide) lie whole within their bubbles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyLoad.ON)
public class DealerChatRowsTest {

    @Test
    public void eachRowAndCardTheDealerSendsShowsOnItsSideAndAnswers() throws Exception {
        AppStart app = AppStart.serve("backend/chat-rows");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000;type:phone=13800000000;click:send;wait:3000;"
                    + "type:code=123456;click:checkbox;click:login;wait:2000");
            app.start("/nc_im/chat_activity?params.pageSource=7&params.app_needlogin=1").steps("wait:2000");
            app.start(ConversationActivity.class.getName()).steps("wait:500;click:您好，我是顾问陈航;wait:500");
            assertTrue(app.current() instanceof DealerChatActivity);
            int id = 100;
            for (String line : Files.readAllLines(Paths.get("src/test/resources/backend/chat-rows/im/received.txt"), StandardCharsets.UTF_8)) {
                if (line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                JSONObject card = f[0].equals("31") ? JSON.parseObject(f[1]) : null;
                if (card != null) {
                    card.put("cardData", card.getString("cardData"));
                }
                StnLogic.onPush(1006, C2CPush.C2CPushRequest.newBuilder().setFrom("7001").setFromName("顾问陈航").setTo("9001")
                        .setType(Integer.parseInt(f[0])).setContent(card != null ? card.toJSONString() : f[1]).setMsgid(id++)
                        .setTimestamp(System.currentTimeMillis()).build().toByteArray());
                final long pushed = id - 1;
                waitFor(app, () -> DataManager.getInstance().getConversation(7001).getChatMsgEntityList().stream().anyMatch(m -> m.getMsgSvrId() == pushed));
                app.steps("wait:500");
                ListView list = app.current().findViewById(R.id.chat_content);
                View row = list.getChildAt(list.getChildCount() - 1);
                ArrayList<View> found = new ArrayList<>();
                if (f[2].startsWith("#")) {
                    found.add(row.findViewById(row.getResources().getIdentifier(f[2].substring(1), "id", row.getContext().getPackageName())));
                } else {
                    row.findViewsWithText(found, f[2], View.FIND_VIEWS_WITH_TEXT);
                }
                assertTrue(line + "\n" + app.shown(), !found.isEmpty() && AppStart.isShown(found.get(0)));
                int[] at = new int[2];
                View avatar = row.findViewById(R.id.tv_portrait);
                int half = list.getWidth() / 2;
                if (f[0].equals("101")) {
                    found.get(0).getLocationOnScreen(at);
                    assertTrue(line, !AppStart.isShown(avatar) && Math.abs(at[0] + found.get(0).getWidth() / 2 - half) < 20);
                } else {
                    avatar.getLocationOnScreen(at);
                    assertTrue(line, AppStart.isShown(avatar) && at[0] < half);
                }
                int[] last = null;
                for (String text : f.length > 5 && !f[5].isEmpty() ? f[5].split(",") : new String[0]) {
                    // the texts of the sixth field stand side by side in one row, each shown
                    ArrayList<View> cells = new ArrayList<>();
                    row.findViewsWithText(cells, text, View.FIND_VIEWS_WITH_TEXT);
                    cells.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
                    View cell = cells.get(0);
                    cell.getLocationOnScreen(at);
                    assertTrue(line + "\n" + app.shown(), AppStart.isShown(cell) && (last == null || at[1] == last[1] && at[0] >= last[0]));
                    last = new int[] {at[0] + cell.getWidth(), at[1]};
                }
                if (f.length > 6) {
                    // the picture lies whole within its bubble's padding, as the bubble clips it
                    View picture = row.findViewById(row.getResources().getIdentifier(f[6].split(",")[0], "id", row.getContext().getPackageName()));
                    View bubble = row.findViewById(row.getResources().getIdentifier(f[6].split(",")[1], "id", row.getContext().getPackageName()));
                    waitFor(app, () -> within(picture, bubble));
                    picture.getLocationOnScreen(at);
                    assertTrue(line + "\n" + app.shown() + "\npicture at " + at[0] + "+" + picture.getWidth() + ", bubble "
                            + bubble.getWidth(), AppStart.isShown(picture) && within(picture, bubble));
                }
                if (f[4].isEmpty() && !f[3].isEmpty()) {
                    // a tap on the voice row starts its player and its icon's animation, nothing thrown
                    app.steps(f[3] + ";wait:500");
                    TextView voice = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_voice);
                    assertTrue(line, voice.getCompoundDrawables()[0] instanceof AnimationDrawable
                            && ((AnimationDrawable) voice.getCompoundDrawables()[0]).isRunning());
                } else if (!f[3].isEmpty()) {
                    app.steps(f[3] + ";wait:500");
                    waitFor(app, () -> app.requests().stream().anyMatch(r -> r.startsWith("IM 1005") && r.contains(": " + f[4] + " ->")));
                    assertTrue(line + "\n" + app.requests(), app.requests().stream().anyMatch(r -> r.startsWith("IM 1005") && r.contains(": " + f[4] + " ->")));
                }
            }
        } finally {
            app.stop();
        }
    }

    /** Whether the picture lies on screen within the bubble's padding. */
    private static boolean within(View picture, View bubble) {
        int[] p = new int[2];
        int[] b = new int[2];
        picture.getLocationOnScreen(p);
        bubble.getLocationOnScreen(b);
        return picture.getWidth() > 0 && p[0] >= b[0] + bubble.getPaddingLeft() && p[1] >= b[1] + bubble.getPaddingTop()
                && p[0] + picture.getWidth() <= b[0] + bubble.getWidth() - bubble.getPaddingRight()
                && p[1] + picture.getHeight() <= b[1] + bubble.getHeight() - bubble.getPaddingBottom();
    }

    /** The IM link's pushes and sends run on its own thread: lets real time pass until the condition holds. */
    private static void waitFor(AppStart app, java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            app.steps("wait:20");
        }
    }
}
