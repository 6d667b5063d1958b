/*
 * Stand-in for JianYanRequireHandle of the one-key sign-in SDK (missing): keeps the callback that
 * the manager hands it, through which the sign-in page (JianYanOneKeyLoginActivity) reports its
 * result to the manager's listener.
 */
package com.ralvevan.jianyansdk.callback;

public class JianYanRequireHandle {
    private static JianYanOnRequireRefreshCallBack listener;

    public JianYanRequireHandle(JianYanOnRequireRefreshCallBack callBack) {
        listener = callBack;
    }

    public static JianYanOnRequireRefreshCallBack getOnlidelistener() {
        return listener;
    }
}
