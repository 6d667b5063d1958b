/*
 * Stand-in for VerifyListener of the Jiguang verification SDK (one-key login provider, not
 * rebuilt).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
