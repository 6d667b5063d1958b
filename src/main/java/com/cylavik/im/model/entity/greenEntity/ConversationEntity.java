package com.cylavik.im.model.entity.greenEntity;

import com.cylavik.im.model.remote.bean.OldChatLabelBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One conversation: its id and name, the messages held for it (oldest first), its unread count
 * and its place in the list (topConv first, then the newest). oldConvType 0 is a conversation of
 * this SDK, 1 one of the former customer service whose details are pulled on demand.
 */
public class ConversationEntity {
    private long convId;
    private String convName;
    private String convIcon;
    /** 1 one-to-one, 2 group. */
    private int convType;
    private int unreadCount;
    private boolean mute;
    private boolean topConv;
    private int oldConvType;
    private boolean pullDetail;
    private OldChatLabelBean oldChatLabelBean;
    private long lastMsgId;
    private long updateTime;
    private long lastLoadMsgsFromServer = 1;
    private int atMsgCount;
    private int inviteMsgCount;
    private final List<ChatMsgEntity> chatMsgEntityList = new CopyOnWriteArrayList<>();

    public ConversationEntity() {
    }

    public ConversationEntity(long convId, String convName, int convType) {
        this.convId = convId;
        this.convName = convName;
        this.convType = convType;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public String getConvName() {
        return convName;
    }

    public void setConvName(String convName) {
        this.convName = convName;
    }

    public String getConvIcon() {
        return convIcon;
    }

    public void setConvIcon(String convIcon) {
        this.convIcon = convIcon;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean getTopConv() {
        return topConv;
    }

    public void setTopConv(boolean topConv) {
        this.topConv = topConv;
    }

    public int getOldConvType() {
        return oldConvType;
    }

    public void setOldConvType(int oldConvType) {
        this.oldConvType = oldConvType;
    }

    public boolean getPullDetail() {
        return pullDetail;
    }

    public void setPullDetail(boolean pullDetail) {
        this.pullDetail = pullDetail;
    }

    public OldChatLabelBean getOldChatLabelBean() {
        return oldChatLabelBean;
    }

    public void setOldChatLabelBean(OldChatLabelBean oldChatLabelBean) {
        this.oldChatLabelBean = oldChatLabelBean;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** How many older messages the server may still hold; 0 once all are loaded. */
    public long getLastLoadMsgsFromServer() {
        return lastLoadMsgsFromServer;
    }

    public void setLastLoadMsgsFromServer(long lastLoadMsgsFromServer) {
        this.lastLoadMsgsFromServer = lastLoadMsgsFromServer;
    }

    public List<ChatMsgEntity> getChatMsgEntityList() {
        return chatMsgEntityList;
    }

    /** The newest message, or null. */
    public ChatMsgEntity getLastMsgEntity() {
        return chatMsgEntityList.isEmpty() ? null : chatMsgEntityList.get(chatMsgEntityList.size() - 1);
    }

    /** The newest message as the list shows it: "name: text", or null. */
    public String getLastMsgWithName() {
        ChatMsgEntity last = getLastMsgEntity();
        if (last == null) {
            return null;
        }
        String text = com.cylavik.im.imsdk.chat.ImChatMsgHelper.getInstance().extractText(last);
        if (convType == 2 && last.getFromName() != null && !last.getFromName().isEmpty()) {
            return last.getFromName() + ": " + text;
        }
        return text;
    }

    /** The other side of the conversation: the conversation's own name and picture. */
    public PeerEntity getPeerEntity() {
        return new PeerEntity(convId, convName, convIcon);
    }

    /** Unread messages that mention the user. */
    public int getAtMsgCount() {
        return atMsgCount;
    }

    public void setAtMsgCount(int atMsgCount) {
        this.atMsgCount = atMsgCount;
    }

    /** Unread invitations. */
    public int getInviteMsgCount() {
        return inviteMsgCount;
    }

    public void setInviteMsgCount(int inviteMsgCount) {
        this.inviteMsgCount = inviteMsgCount;
    }
}
