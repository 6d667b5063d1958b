package com.cylavik.im.imsdk.conv;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.List;

/**
 * Fills in the details of former customer-service conversations as they scroll into view. Their
 * service is not part of this build: a conversation counts as pulled as it is, with the name and
 * label it came with.
 */
public class PullOldConversationUtils {
    private static final PullOldConversationUtils INSTANCE = new PullOldConversationUtils();
    private volatile boolean pullDetailFinish;

    public static PullOldConversationUtils getInstance() {
        return INSTANCE;
    }

    public boolean isPullDetailFinish() {
        return pullDetailFinish;
    }

    /**
     * @param domain which service's conversations ("ALL")
     * @param retry  how often a failed pull is tried again
     */
    public void pullOldConvDetails(List<ConversationEntity> convs, String domain, int retry) {
        if (convs == null) {
            return;
        }
        boolean changed = false;
        for (ConversationEntity conv : convs) {
            if (conv != null && conv.getOldConvType() == 1 && !conv.getPullDetail()) {
                conv.setPullDetail(true);
                changed = true;
            }
        }
        pullDetailFinish = true;
        if (changed) {
            DataManager.getInstance().updateUI();
        }
    }
}
