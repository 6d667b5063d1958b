package com.cylavik.newcar.event;

/**
 * Posted when the location found the user's city.
 */
public class CityLocatedEvent {
}
