package com.cylavik.im.model.remote.bean;

/**
 * The IM user that a registration made or found: its id, its name and the token it signs in with.
 */
public class LoginBean {
    private String uid;
    private String userName;
    private String jwtToken;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    @Override
    public String toString() {
        return "LoginBean{uid=" + uid + ", userName=" + userName + "}";
    }
}
