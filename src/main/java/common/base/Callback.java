package common.base;

/**
 * Basic callback interface
 * @param <Request> type of request
 * @param <Response> type of response
 */
public interface Callback<Request,Response> {

    /**
     * Generic request callback. A failure carries a numeric code and a message instead of a
     * response.
     */
    void onSuccess(Request request, Response response);

    void onFailure(Request request, int code, String systemMessage);
}
