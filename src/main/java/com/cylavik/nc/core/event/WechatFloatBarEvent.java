/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.cylavik.nc.core.event;

public class WechatFloatBarEvent {
}
