/*
 * Receives the result of a Weibo share. On creation it builds the shared static API object,
 * registers it and passes the launching intent to the SDK with this activity as the response
 * handler. onResponse reduces the outcome to a code and passes it to the listener held by
 * ShareUtil.
 */
package com.cylavik.newcar.socialize;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.core.socialize.ShareUtil;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboHandler;

public class BaseWBShareActivity extends FragmentActivity implements IWeiboHandler.Response {

    /**
     * Static, so it outlives any one instance; onNewIntent uses the object set by an earlier
     * onCreate.
     */
    public static com.sina.weibo.sdk.api.IWeiboAPI mWeiboAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建微博分享接口
        mWeiboAPI = WeiboSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");

        // 注册微博客户端
        mWeiboAPI.registerApp();

        // 接收客户端请求
        mWeiboAPI.responseListener(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 接收客户端请求
        mWeiboAPI.responseListener(intent, this);
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.BaseResponse baseResponse) {
        // Maps the SDK error code to 1 for success and 2 for cancel; anything else gives 3, so
        // errCode 5 reports 3.
        int respCode  = 3;
        switch (baseResponse.errCode) {
            case 0:// 成功
                respCode = 1;
                break;

            case 1:// 取消
                respCode = 2;
                break;

            default: // 失败
                respCode = 3;
                break;
        }
        // The listener is optional; with none set the activity just closes.
        if (ShareUtil.getListener() != null) {
            ShareUtil.getListener().onShareResponse(respCode, "\u5fae\u535a\u5206\u4eab");
        }
        finish();
    }
}
