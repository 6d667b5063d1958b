/*
 * Callback for a changed status code, together with a message and detail text.
 */
package com.cylavik.nc.core.listener;

public interface OfferStatusListener {

    void onStatusChanged(int status, String message, String detail);
}
