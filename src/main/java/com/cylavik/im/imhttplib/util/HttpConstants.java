/*
 * Error codes and messages that the callbacks report when no HTTP status applies. The codes are
 * negative, which keeps them apart from real HTTP statuses that are passed on as they are. Each
 * ErrorMessage entry pairs with the ErrorCode of the same meaning, for example RESPONSE_NULL_ERROR
 * with -2.
 */
package com.cylavik.im.imhttplib.util;

public interface HttpConstants {
  /**
   * http请求状态码描述
   */
  interface ErrorCode {
    /**
     * http请求反序列化输出为null的错误码
     */
    int HTTP_RESPONSE_BODY_NULL_ERROR = -1;
    /**
     * http请求返回值为null的错误码
     */
    int HTTP_RESPONSE_NULL_ERROR = -2;
    /**
     * http请求执行错误码
     */
    int HTTP_REQUEST_EXECUTE_ERROR = -3;
    /**
     * http请求中，创建{@link retrofit2.Call}方法转换错误码
     */
    int HTTP_REQUEST_API_METHOD_PARSE_ERROR = -4;
  }

  /**
   * http请求错误描述
   */
  interface ErrorMessage {
    /**
     * 反序列化输出为null引起的错误描述
     */
    String RESPONSE_BODY_NULL_ERROR = "Null response body error!";

    /**
     * 返回值为null引起的错误描述
     */
    String RESPONSE_NULL_ERROR = "Null response error!";

    /**
     * 执行错误描述
     */
    String REQUEST_EXECUTE_ERROR = "Network request error, please try again later!";

    /**
     * http请求中，创建{@link retrofit2.Call}方法转换错误描述
     */
    String API_METHOD_PARSE_ERROR = "Method parse error!";
  }
}
