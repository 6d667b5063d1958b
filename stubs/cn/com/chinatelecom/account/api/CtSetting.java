/*
 * Stand-in for CtSetting of China Telecom's one-key sign-in SDK (not served): the timeouts of a
 * request, in milliseconds; no request reaches a carrier here, so none is waited for.
 */
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
    }
}
