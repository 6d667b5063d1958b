/*
 * Receives WeChat SDK callbacks. onCreate hands its intent to the shared API from WXApiHolder,
 * with this activity as the event handler, then finishes. onResp reduces the result to the same
 * 1/2/3 scheme the Weibo receiver uses and reports it to ShareUtil's listener with a fixed label
 * string.
 */
package com.cylavik.newcar.socialize;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.cylavik.nc.core.socialize.ShareUtil;
import com.cylavik.nc.core.socialize.WXApiHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

public class BaseWXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity as handler means onReq and onResp are called on this instance.
        WXApiHolder.getInstance(this).handleIntent(this, this);
        finish();
    }

    /**
     * Incoming requests from WeChat are ignored; only responses are reported.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        DLog.e("weixin", "onResp called");
        // Success gives 1 and user cancel gives 2; auth denial and every other code both give 3,
        // so the listener cannot tell them apart, and only the log line differs.
        int respCode = 3;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                respCode = 1;
                DLog.e("weixin", "ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                respCode = 2;
                DLog.e("weixin", "ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                respCode = 3;
                DLog.e("weixin", "ERR_AUTH_DENIED");
                break;
            default:
                respCode = 3;
                DLog.e("weixin", "default");
                break;
        }

        // With no listener registered, the result is only logged.
        if (ShareUtil.getListener() != null) {
            Log.e("weixin", "ShareResponseListener callback");
            ShareUtil.getListener().onShareResponse(respCode, "\u5fae\u4fe1\u5206\u4eab");
        }
        finish();
    }
}
