/*
 * Ties the live SDK chat to a lifecycle owner. On create it starts the chat for the current group
 * and scene ids and turns account sync off. On destroy it rejoins the room and turns account sync
 * back on.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.nc.core.contract.SimpleLifeCycleObserver;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.base.Common;

public class GZLiveLifeCycleObserver extends SimpleLifeCycleObserver {
    private String groupId;
    private String sceneId;

    public GZLiveLifeCycleObserver(String groupId, String sceneId) {
        setIds(groupId, sceneId);
    }

    /**
     * The ids are read only in onCreate, so a change made after creation does not reach the
     * running chat.
     */
    public void setIds(String groupId, String sceneId) {
        this.groupId = groupId;
        this.sceneId = sceneId;
    }

    @Override
    public void onCreate() {
        GZLiveSDKManager.getInstance().initChat(Common.getInstance().getApplication(), groupId, sceneId);
        GZLiveSDKManager.getInstance().setAccountSyncEnabled(false);
    }

    @Override
    public void onDestroy() {
        GZLiveSDKManager.getInstance().rejoinRoom();
        GZLiveSDKManager.getInstance().setAccountSyncEnabled(true);
    }
}
