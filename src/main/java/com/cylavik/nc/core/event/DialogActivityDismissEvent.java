/*
 * Marker event with no data; only its type carries meaning.
 */
package com.cylavik.nc.core.event;

public class DialogActivityDismissEvent {
}
