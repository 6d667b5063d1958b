/*
 * Handles the responses WeChat sends back to the app and routes each by type. A mini-program
 * launch response has its extMsg opened as a deep link through DirectManager. A login
 * authorization response is passed to the listener held by LoginUtil. Any other response type is
 * turned into a broadcast that carries a share outcome. After its own handling, every response is
 * also passed to the base class's onResp.
 */
package com.cylavik.newcar.wxapi;

import android.content.Intent;
import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.socialize.BaseWXEntryActivity;
import com.cylavik.nc.core.socialize.LoginUtil;
import com.cylavik.nc.core.socialize.WeiXinAuthListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

public class WXEntryActivity extends BaseWXEntryActivity {

    /**
     * Action of the share-result broadcast; receivers must register for this exact string to get
     * the outcome.
     */
    public static final String ACTION_SHARE = "ShareActivity_Msg";

    /**
     * Each share broadcast stores exactly one of these three values under EXTRA_RESULT.
     */
    public static final String INTENT_MSG_SUCCESS = "share_success";
    public static final String INTENT_MSG_FAIL = "share_failed";
    public static final String INTENT_MSG_CANCEL = "share_cancel";

    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_CHANNEL_NAME = "channelName";

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only extMsg is read from a mini-program launch response, and its errCode is not checked.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            if (resp instanceof WXLaunchMiniProgram.Resp) {
                WXLaunchMiniProgram.Resp messageResp = (WXLaunchMiniProgram.Resp) resp;
                // extMsg is the string the mini program returned; it is opened as-is, with no
                // empty check.
                String deeplink = messageResp.extMsg;
                DirectManager.getInstance().openUri(deeplink);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The listener is fetched once so that the success and failure branches report to the
            // same object; if no listener is registered, the result is silently dropped.
            WeiXinAuthListener listener = LoginUtil.getAuthListener();
            // On ERR_OK the listener hears nothing unless the response is a SendAuth.Resp with a
            // non-empty code.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                    String code = sendAuthResp.code;

                    if (!TextUtils.isEmpty(code)) {
                        if (listener != null) {
                            listener.onAuthResponse(true, code);
                        }
                    }
                }
            } else {
                // Every non-OK errCode, user cancel included, is reported as failure, with an
                // empty string in place of a code.
                if (listener != null) {
                    listener.onAuthResponse(false, "");
                }
            }
        } else {
            // Any other response is treated as a share result and broadcast
            Intent intent = new Intent();
            intent.setAction(ACTION_SHARE);
            intent.putExtra(EXTRA_CHANNEL_NAME, "微信分享");
            // ERR_OK maps to success and ERR_USER_CANCEL maps to cancel; any other code, such as a
            // denial, maps to fail.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_SUCCESS);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_CANCEL);
            } else {
                intent.putExtra(EXTRA_RESULT, INTENT_MSG_FAIL);
            }
            sendBroadcast(intent);
            DLog.d("WXEntryActivity", "分享完成，发送广播");
        }

        // Runs for all three branches, after this class has done its own dispatch.
        super.onResp(resp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
