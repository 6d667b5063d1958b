package com.cylavik.paysdk;

/**
 * One cashier result: code 0 success, 1 failure, 2 cancelled, 3 timeout, 100 closed; the
 * channel paid with; the order number.
 */
public class PayResultData {
    public int code;
    public String message;
    public String channel;
    public String requestSn;
}
