/*
 * Stand-in for UiOauthListener of China Unicom's one-key sign-in SDK (not served): the result of
 * its sign-in page.
 */
package com.sdk.base.api;

import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.mobile.handler.UiHandler;

public interface UiOauthListener {
    void onFailed(OauthResultMode oauthResultMode, UiHandler handler);

    void onSuccess(OauthResultMode oauthResultMode, UiHandler handler);
}
