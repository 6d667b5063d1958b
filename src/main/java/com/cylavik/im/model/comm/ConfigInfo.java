package com.cylavik.im.model.comm;

import com.tencent.mars.app.AppLogic;

/**
 * The signed-in IM account, cached in memory (IMLibManager keeps it in preferences). A uid below
 * 0 or an empty token means not loaded yet.
 */
public class ConfigInfo {
    public static volatile long uid = -1;
    public static volatile String jwtToken;
    public static volatile long jwtTokenTime;
    public static volatile String userName;
    public static volatile String userAvatar;
    /** The account the long link signs in with. */
    public static AppLogic.AccountInfo accountInfo = new AppLogic.AccountInfo();
}
