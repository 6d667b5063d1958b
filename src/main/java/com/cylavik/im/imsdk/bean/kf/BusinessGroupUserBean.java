package com.cylavik.im.imsdk.bean.kf;

import java.io.Serializable;

/**
 * One member that a business scene's group chat is made with: the user and the domain (app,
 * dealer staff, ...) it belongs to.
 */
public class BusinessGroupUserBean implements Serializable {
    public String userId;
    public int userDomain;
    public String userName;
}
