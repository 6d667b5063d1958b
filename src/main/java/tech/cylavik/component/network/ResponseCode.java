/*
 * Integer result codes: zero is success and negative values mark kinds of failure.
 */
package tech.cylavik.component.network;

public class ResponseCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_JSON = -2;
    public static final int ERROR_UNKNOWN = -999;
}
