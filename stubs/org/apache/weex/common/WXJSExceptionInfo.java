/* Stand-in for Weex's JS exception report (org.apache.weex, not served): its page and error code. */
package org.apache.weex.common;

public class WXJSExceptionInfo {
    private final String bundleUrl;
    private final WXErrorCode errCode;
    private final String exception;

    public WXJSExceptionInfo(String bundleUrl, WXErrorCode errCode, String exception) {
        this.bundleUrl = bundleUrl;
        this.errCode = errCode;
        this.exception = exception;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public WXErrorCode getErrCode() {
        return errCode;
    }

    @Override
    public String toString() {
        return "bundleUrl:" + bundleUrl + " errorCode:" + errCode + " exception:" + exception;
    }
}
