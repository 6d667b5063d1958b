/*
 * Checked exception type for this package; its four constructors pass an optional message and
 * cause straight to Exception.
 */
package com.cylavik.bra;

public class VsException extends Exception {

    public VsException() {
    }

    public VsException(String message) {
        super(message);
    }

    public VsException(String message, Throwable cause) {
        super(message, cause);
    }

    public VsException(Throwable cause) {
        super(cause);
    }
}
