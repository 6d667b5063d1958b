/*
 * Bundles a numeric code, an enabled flag, a message and an extra string in public mutable fields.
 */
package com.cylavik.nc.core.e;

public class FlagMessage {
    public int code;
    public boolean enabled;
    public String message;
    public String extra;

    /**
     * This short form leaves code at 0 and extra at null.
     */
    public FlagMessage(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }

    public FlagMessage(int code, boolean enabled, String message, String extra) {
        this.code = code;
        this.message = message;
        this.enabled = enabled;
        this.extra = extra;
    }
}
