package com.cylavik.newcar.event;

/**
 * Posted when a search on the home page asks for the car list tab.
 */
public class HomeSearchEvent {
}
