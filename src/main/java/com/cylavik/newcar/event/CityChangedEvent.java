package com.cylavik.newcar.event;

/**
 * Posted when the user chose another city.
 */
public class CityChangedEvent {
}
