/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.cylavik.nc.arouter.event;

public class BackToDirectLoginEvent {
}
