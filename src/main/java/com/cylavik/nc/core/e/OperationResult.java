/*
 * Pairs a success flag with an optional message, built only through the two static factories.
 */
package com.cylavik.nc.core.e;

public class OperationResult {

    public boolean success;

    public String message;

    private OperationResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public static OperationResult ofSuccess(String message) {
        return new OperationResult(true, message);
    }

    /**
     * Failure is created with a null message, so callers should check success before reading
     * message.
     */
    public static OperationResult ofFailure() {
        return new OperationResult(false, null);
    }
}
