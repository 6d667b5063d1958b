/*
 * Stand-in for RequestCallback of the Jiguang verification SDK (one-key login provider, not
 * rebuilt).
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
