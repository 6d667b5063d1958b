/*
 * Empty event type; only its class carries meaning to subscribers.
 */
package com.cylavik.nc.live.modules.live.event;

public class LivePageEvent {
}
