/*
 * Result wrapper for network data: the static factories set status 0 for success, 1 for error and
 * 3 for failure, along with the data and a message. The code field stays 0 unless errorWithCode
 * supplies one.
 */
package common.core.mvvm.viewmodel2;

public class Resource<T> {
    // 0: success, 1: error, 3: failure
    public final int status;
    /**
     * Unlike the other fields, data is not final, so it can be replaced after the Resource is
     * built.
     */
    public T data;
    public final int code;
    public final String message;

    /**
     * Defaults code to 0; success, error and failure all take this path.
     */
    private Resource(int status, T data, String message) {
        this(status, 0, data, message);
    }

    private Resource(final int status, final int code, final T data, final String message) {
        this.status = status;
        this.code = code;
        this.data = data;
        this.message = message;
    }


    public static <T> Resource<T> success(T data) {
        return new Resource<>(0, data, null);
    }


    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(1, data, msg);
    }

    public static <T> Resource<T> errorWithCode(final int code, String msg, T data) {
        return new Resource<>(1, code, data, msg);
    }

    public static <T> Resource<T> failure(String msg, T data) {
        return new Resource<>(3, data, msg);
    }

    /**
     * Only status 0 counts as success, so both error and failure return false here.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
