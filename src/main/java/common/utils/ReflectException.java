package common.utils;

/**
 * Unchecked, so reflection helpers can throw it without a throws clause. The cause overloads keep
 * the underlying exception.
 */
public class ReflectException extends RuntimeException {

    /**
     * Fixed so the serialized form stays compatible across builds.
     */
    private static final long serialVersionUID = -6213149635297151442L;

    /**
     * Constructor for ReflectException
     */
    public ReflectException(String message) {
        super(message);
    }

    /**
     * Constructor for ReflectException
     * @param message the message
     * @param cause the cause
     */
    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor for ReflectException
     */
    public ReflectException() {
        super();
    }

    /**
     * Constructor for ReflectException
     * @param cause the cause
     */
    public ReflectException(Throwable cause) {
        super(cause);
    }

}
