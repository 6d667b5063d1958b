package com.cylavik.im.paysdk;

import com.cylavik.im.paysdk.bean.ResultInfo;

/**
 * One pay result: resultCode 0 success, 1 failure, 2 cancelled, 3 timeout, 100 closed.
 */
public class PayResultDataInner {
    public int resultCode;
    public ResultInfo resultInfo;
    public String message;
}
