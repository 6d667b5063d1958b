/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.cylavik.nc.im.event;

public class SaveQRCodeEvent extends ImEvent {
}
