package com.sina.weibo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.BaseRequest;
import com.sina.weibo.sdk.api.BaseResponse;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;
import com.sina.weibo.sdk.api.SendMessageToWeiboRequest;

/**
 * Stand-in for the Weibo share SDK (not served by any registry): only what the app calls. The API
 * hands a share request to the Weibo app when it is installed, as an ACTION_SEND intent with the
 * page's title, text and link, and reads a share result back from an intent.
 */
public class WeiboSDK {

    static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static IWeiboAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboAPI(context.getApplicationContext(), appKey);
    }

    private static class WeiboAPI implements IWeiboAPI {
        private final Context context;
        private final String appKey;
        private boolean registered;

        WeiboAPI(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            registered = true;
            return true;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            if (!registered || activity == null || !isWeiboAppInstalled()
                    || !(request instanceof SendMessageToWeiboRequest)) {
                return false;
            }
            SendMessageToWeiboRequest send = (SendMessageToWeiboRequest) request;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(WEIBO_PACKAGE);
            intent.setType("text/plain");
            intent.putExtra(BaseResponse.EXTRA_TRANSACTION, send.transaction);
            intent.putExtra("appKey", appKey);
            if (send.message != null && send.message.mediaObject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, send.message.mediaObject.title);
                intent.putExtra(Intent.EXTRA_TEXT, send.message.mediaObject.description
                        + " " + send.message.mediaObject.actionUrl);
            }
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean responseListener(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || handler == null || !intent.hasExtra(BaseResponse.EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra(BaseResponse.EXTRA_ERR_CODE, BaseResponse.ERR_FAILED);
            response.transaction = intent.getStringExtra(BaseResponse.EXTRA_TRANSACTION);
            handler.onResponse(response);
            return true;
        }
    }
}
