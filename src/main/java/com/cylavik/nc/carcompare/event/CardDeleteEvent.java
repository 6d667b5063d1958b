/*
 * Empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.cylavik.nc.carcompare.event;

public class CardDeleteEvent {
}
