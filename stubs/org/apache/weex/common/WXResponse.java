/* Stand-in for Weex's HTTP response (org.apache.weex, not served). */
package org.apache.weex.common;

public class WXResponse {
    public String statusCode;
    public String data;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
}
