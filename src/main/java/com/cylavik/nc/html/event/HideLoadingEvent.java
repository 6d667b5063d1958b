package com.cylavik.nc.html.event;

/**
 * Carries no data; posting an instance is itself the signal.
 */
public class HideLoadingEvent {
}
