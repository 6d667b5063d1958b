/*
 * Process-wide holder of two flags: whether the web client is online and whether mute is on. Both
 * are volatile fields that any thread can read and write.
 */
package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;

/**
 * @brief 状态管理
 *
*/
public class WebStatusManager {
    public static WebStatusManager getInstance() {
        return WebStatusManagerHolder.sInstance;
    }

    private static class WebStatusManagerHolder {
        private static final WebStatusManager sInstance = new WebStatusManager();
    }

    private volatile boolean isMuteOpen;
    private volatile boolean isWebOnline;
    private static final String PHONE_MUTE_IS_OPEN = "phone_mute_is_open";

    public boolean isMuteOpen() {
        return isMuteOpen;
    }

    public boolean isWebOnline() {
        return isWebOnline;
    }

    /**
     * Mute only counts while the web client is online; offline returns false whatever isMuteOpen
     * holds.
     */
    public boolean getMuteFlag() {
        if (!isWebOnline) {
            return false;
        }
        return isMuteOpen;
    }

    public void setMuteOpen(boolean muteOpen) {
        isMuteOpen = muteOpen;
    }

    public void setWebLoginStatus(boolean isWebOnline) {
        this.isWebOnline = isWebOnline;
        // Every call broadcasts a local event carrying the new value, even when the status is
        // unchanged.
        LocalEventManager.getInstance().sendEvent(268435526, isWebOnline);
    }

    /**
     * 免打扰模式未存储，始终返回 false
     */
    public boolean getMuteMode() {
      return false;
    }

    public void storeMuteMode(boolean isMute) {
    }

    public void handleStatusBarPushMsg(ChatMsgEntity msgEntity) {

    }
}
