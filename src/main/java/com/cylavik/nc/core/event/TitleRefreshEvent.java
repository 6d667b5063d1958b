package com.cylavik.nc.core.event;

/**
 * Posted when the title bar is to show its current state again.
 */
public class TitleRefreshEvent {
}
