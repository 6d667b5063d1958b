package com.cylavik.newcar.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.WxPayResultListener;
import com.cylavik.nc.core.socialize.ShareResponseListener;
import com.cylavik.nc.core.socialize.ShareUtil;
import com.cylavik.newcar.AppStart;
import com.cylavik.newcar.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat SDK's callback screens: WeChat answers a share or a payment by starting them with
 * its answer; they hand it to the share or pay listener.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WeChatCallbackTest {

    @Test
    public void theEntryScreenHandsWeChatsShareAnswerToTheShareListener() throws Exception {
        AppStart app = AppStart.serve("backend/oldshell-wechat");
        app.start("").steps("wait:3000");
        List<Integer> answers = new ArrayList<>();
        shareListener((code, openId) -> answers.add(code));

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        app.start(fromWeChat(WXEntryActivity.class, resp));

        assertEquals("the share listener hears \"cancelled\"", List.of(2), answers);
        Intent broadcast = lastBroadcast(WXEntryActivity.ACTION_SHARE);
        assertEquals(WXEntryActivity.INTENT_MSG_CANCEL, broadcast.getStringExtra(WXEntryActivity.EXTRA_RESULT));
        app.stop();
    }

    @Test
    public void thePayScreenHandsWeChatsPayAnswerToThePayListener() throws Exception {
        AppStart app = AppStart.serve("backend/oldshell-wechat");
        app.start("").steps("wait:3000");
        List<Integer> answers = new ArrayList<>();
        PayManagerInner.getInstance().setWxPayResultListener(new WxPayResultListener() {
            @Override
            public void onWxPayResult(int errorCode) {
                answers.add(errorCode);
            }

            @Override
            public void onWxPayDone() {
            }
        });

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        app.start(fromWeChat(WXPayEntryActivity.class, resp));

        assertEquals(List.of(0), answers);
        TextView status = app.current().findViewById(R.id.status_result);
        assertEquals("支付结果是：0", status.getText().toString());
        assertTrue(AppStart.isShown(status));
        assertTrue(app.current().isFinishing());
        app.stop();
    }

    /** The intent WeChat starts a callback screen with: its answer, signed with the SDK's checksum. */
    private static Intent fromWeChat(Class<?> screen, BaseResp resp) throws Exception {
        String content = "weixin://sendresp?appid=test";
        int sdkVersion = 0x27000D00;
        String wechat = "com.tencent.mm";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.getName())
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
    }

    /** The listener that a share through WeChat leaves for its answer (ShareUtil keeps it). */
    private static void shareListener(ShareResponseListener listener) throws Exception {
        Field field = ShareUtil.class.getDeclaredField("listener");
        field.setAccessible(true);
        field.set(null, listener);
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
