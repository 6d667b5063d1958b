/*
 * Event carrying an integer result, set from the constructor argument.
 */
package com.cylavik.nc.core.event;

public class OpenCheckoutBackResultEvent {

    public int result = 0;

    public OpenCheckoutBackResultEvent(int param) {
        result = param;
    }
}
