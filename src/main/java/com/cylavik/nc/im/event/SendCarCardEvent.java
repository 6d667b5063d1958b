/*
 * Marker event with no data; its type alone is the signal.
 */
package com.cylavik.nc.im.event;

public class SendCarCardEvent extends ImEvent {

}
