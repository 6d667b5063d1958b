/*
 * An unchecked exception whose four constructors pass message and cause combinations straight to
 * RuntimeException, so callers need not declare it.
 */
package common.core.utils;

public class ReflectException extends RuntimeException {

  /**
   * Serial Id
   */
  private static final long serialVersionUID = -6213149635297151442L;

  /**
   * Constructor
   */
  public ReflectException(String message) {
    super(message);
  }

  /**
   * Constructor
   */
  public ReflectException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructor
   */
  public ReflectException() {
    super();
  }

  /**
   * Constructor
   */
  public ReflectException(Throwable cause) {
    super(cause);
  }
}
