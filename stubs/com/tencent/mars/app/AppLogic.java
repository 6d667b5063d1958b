/*
 * Stand-in for the account holder of the long-connection library (com.tencent.mars.app.AppLogic),
 * which no registry serves. Only the members the app calls: the account that the link signs in
 * with.
 */
package com.tencent.mars.app;

public class AppLogic {

    public static class AccountInfo {
        public long uin;
        public String userName;

        public AccountInfo() {
        }

        public AccountInfo(long uin, String userName) {
            this.uin = uin;
            this.userName = userName;
        }
    }
}
