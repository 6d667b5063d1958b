/*
 * Contract for a request's outcome: a State value with optional message text, a numeric response
 * code and a MIME type. It also declares fixed message strings that describe failure causes, for
 * use as setResponseState's msg arguments.
 */
package com.torsavex.awesome.file.download.protocol;

public interface Response {

    /**
     * Response state enum ： OK、TIME_OUT...
     */
    State getResponseState();

    /**
     * Set response state
     */
    void setResponseState(State state, String... msg);

    /**
     * The numeric code is kept apart from State, so an implementation can record the raw server
     * code alongside the coarser outcome.
     */
    void setResponseCode(int responseCode);

    int getResponseCode();

    /**
     * get response mimeType
     */
    String getMimeType();

    /**
     * set response mimeType
     */
    void setMimeType(String mimeType);

    /**
     * 响应状态
     */
    enum State {
        /**
         * OK
         */
        OK,
        /**
         * 网址不存在
         */
        BAD_URL,
        /**
         * 超时
         */
        TIME_OUT,
        /**
         * 请求失败
         */
        REQUEST_FAILED,
        /**
         * io流出错
         */
        IO_ERROR,
        /**
         * 请求异常
         */
        UNKNOWN,
        /**
         * 请求参数错误
         */
        INVALID_PARAMS
    }

    /**
     * Response message to return
     */
    String MESSAGE_RESPONSE_CODE_NOT_OK = "The response code is not 200 or 206";
    /**
     * Interface fields are implicitly public static final, so any class can pass these texts
     * without implementing Response.
     */
    String MESSAGE_TOTAL_SIZE_INVALID = "Illegal total file size";
    String MESSAGE_REQUEST_PARAMS_INVALID = "The request params are invalid";
    String MESSAGE_BAD_URL = "The requestUrl is null";
    String MESSAGE_REQUEST_TOKEN_INVALID = "The requested token is invalid";
    String MESSAGE_FILE_SAVE_PATH_ERROR = "The save path of the file is invalid";
    String MESSAGE_READ_FILE_BREAKPOINT_ERROR = "An error has occurred reading the local file breakpoint";
    String MESSAGE_SAVE_FILE_FROM_STREAM_ERROR = "An error has occurred when saving the file from the output stream";
    String MESSAGE_REMAIN_SIZE_INVALID = "Illegal remaining file size";

}
