/*
 * Event with no fields; its type alone is the signal.
 */
package com.cylavik.nc.home.wlk.event;

public class HomeScrollTopEvent {
}
