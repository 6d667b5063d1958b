/*
 * Carries no data, so posting an instance is the whole signal.
 */
package com.cylavik.nc.home.event;

public class DataSizeChangedEvent {

}
