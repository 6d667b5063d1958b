package com.cylavik.newcar.event;

/**
 * Posted when the main screen shows its last tab (mine), which then reloads its orders.
 */
public class OrderRefreshEvent {
}
