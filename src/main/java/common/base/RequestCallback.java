package common.base;

/**
 * Both callbacks receive the original request, so one callback can serve several requests and tell
 * them apart.
 */
public interface RequestCallback<Request, Response> {
    /**
     * Callback on success
     * @param response The object responding to the request
     */
    void onSuccess(final Request request, final Response response);

    /**
     * Callback on failure
     * @param code error code
     * @param message error message
     */
    void onError(final Request request, final int code, final String message);
}
