package com.cylavik.newcar.event;

/**
 * Posted when the car list's filters changed elsewhere (the filter page), so that the list loads again.
 */
public class ListSearchEvent {
}
