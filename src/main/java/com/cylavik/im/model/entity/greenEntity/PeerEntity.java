package com.cylavik.im.model.entity.greenEntity;

/**
 * The other side of a conversation, as the conversation list shows it: its id, name and picture.
 */
public class PeerEntity {
    private final long peerId;
    private final String name;
    private final String avatar;

    public PeerEntity(long peerId, String name, String avatar) {
        this.peerId = peerId;
        this.name = name;
        this.avatar = avatar;
    }

    public long getPeerId() {
        return peerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
