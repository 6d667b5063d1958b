package com.cylavik.nc.core.event;

/**
 * Posted when the car list's chosen filters change.
 */
public class ParamsChangeEvent {
}
