package com.cylavik.im.model.remote.bean;

/**
 * A live room that the user entered: its group and scene, the address its stream plays from and
 * how often the room's likes are counted.
 */
public class EnterLiveRoom {
    private String groupId;
    private String sceneId;
    private String playUrl;
    private int thumbsUpFreq;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getThumbsUpFreq() {
        return thumbsUpFreq;
    }

    public void setThumbsUpFreq(int thumbsUpFreq) {
        this.thumbsUpFreq = thumbsUpFreq;
    }
}
