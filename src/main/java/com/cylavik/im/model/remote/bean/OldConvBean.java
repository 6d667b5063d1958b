package com.cylavik.im.model.remote.bean;

import java.util.List;

/**
 * The former customer-service conversations of the user, as the server lists them.
 */
public class OldConvBean {
    private List<OldConv> list;

    public List<OldConv> getList() {
        return list;
    }

    public void setList(List<OldConv> list) {
        this.list = list;
    }

    /** One former conversation: its id, name and icon. */
    public static class OldConv {
        private String chatId;
        private String chatName;
        private String chatIcon;

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getChatName() {
            return chatName;
        }

        public void setChatName(String chatName) {
            this.chatName = chatName;
        }

        public String getChatIcon() {
            return chatIcon;
        }

        public void setChatIcon(String chatIcon) {
            this.chatIcon = chatIcon;
        }
    }
}
