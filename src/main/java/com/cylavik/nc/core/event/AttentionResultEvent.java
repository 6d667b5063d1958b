/*
 * Result message for an attention request. It holds a success flag and a message, plus a result
 * code and attention id when the four-argument constructor is used.
 */
package com.cylavik.nc.core.event;

public class AttentionResultEvent {

    /**
     * Leaves resultCode at 0 and attentionId null.
     */
    public AttentionResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public AttentionResultEvent(int resultCode, boolean success, String message, String attentionId) {
        this.resultCode = resultCode;
        this.message = message;
        this.success = success;
        this.attentionId = attentionId;
    }

    public boolean success;
    public String message;
    public int resultCode;
    public String attentionId;
}
