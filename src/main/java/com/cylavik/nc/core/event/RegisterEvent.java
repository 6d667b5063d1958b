/*
 * Registration outcome, built only through the two static factories because the constructor is
 * private.
 */
package com.cylavik.nc.core.event;

public class RegisterEvent {

    public boolean succeeded;
    public String message;

    private RegisterEvent(boolean succeeded, String message) {
        this.succeeded = succeeded;
        this.message = message;
    }

    public static RegisterEvent success(String message) {
        return new RegisterEvent(true, message);
    }

    /**
     * A failure always carries a null message.
     */
    public static RegisterEvent failure() {
        return new RegisterEvent(false, null);
    }
}
