/*
 * Declares a class with no fields or methods, so its instances carry no data beyond their type.
 */
package com.cylavik.nc.home.wlk.event;

public class EmptyHolder {
}
