package com.cylavik.im.imsdk.conv;

import com.cylavik.im.imsdk.helper.DataManager;

/**
 * Readies the conversations for a new sign-in on the long link: what the former user had is
 * dropped, so that only what the server gives the signed-in user is shown.
 */
public class PullConversationUtils {
    private static final PullConversationUtils INSTANCE = new PullConversationUtils();

    public static PullConversationUtils getInstance() {
        return INSTANCE;
    }

    public void preparePullAllConvs() {
        DataManager.getInstance().clear();
    }
}
