/*
 * Plain event holding one int value set at construction.
 */
package com.cylavik.nc.detail.event;

public class CutPriceNoticeEvent {

    public int value;

    public CutPriceNoticeEvent(final int value) {
        this.value = value;
    }
}
