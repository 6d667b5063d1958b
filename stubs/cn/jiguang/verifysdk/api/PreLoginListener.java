/*
 * Stand-in for PreLoginListener of the Jiguang verification SDK (one-key login provider, not
 * rebuilt).
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum);
}
