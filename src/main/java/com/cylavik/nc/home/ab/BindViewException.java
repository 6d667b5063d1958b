/*
 * An unchecked exception carrying a message and its underlying cause.
 */
package com.cylavik.nc.home.ab;

public class BindViewException extends RuntimeException {
    public BindViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
