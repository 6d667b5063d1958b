package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK (see WeiboSDK): the result of a share, errCode 0 done, 1
 * cancelled, 2 failed.
 */
public class BaseResponse {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAILED = 2;

    public static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    public static final String EXTRA_TRANSACTION = "_weibo_transaction";

    public int errCode;
    public String transaction;
}
