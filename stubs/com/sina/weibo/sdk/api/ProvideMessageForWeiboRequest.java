package com.sina.weibo.sdk.api;

import android.os.Bundle;

/**
 * Stand-in for the Weibo share SDK (see WeiboSDK): the Weibo app's own request for a message,
 * read from the extras it started the app with; its transaction is answered.
 */
public class ProvideMessageForWeiboRequest extends BaseRequest {
    public ProvideMessageForWeiboRequest(Bundle bundle) {
        transaction = bundle == null ? null : bundle.getString(BaseResponse.EXTRA_TRANSACTION);
    }
}
