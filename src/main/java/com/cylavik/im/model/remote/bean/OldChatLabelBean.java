package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The label of a former customer-service conversation: the user it was with.
 */
public class OldChatLabelBean implements Serializable {
    private String user_name;
    private String user_avatar;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
