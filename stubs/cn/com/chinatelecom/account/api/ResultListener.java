/*
 * Stand-in for ResultListener of China Telecom's one-key sign-in SDK (not served): gets a call's
 * result as JSON ("result", "msg", and "data" or "responseData" on success).
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
