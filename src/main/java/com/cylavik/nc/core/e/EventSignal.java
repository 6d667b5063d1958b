/*
 * No fields or behaviour; its class alone is what code can test for.
 */
package com.cylavik.nc.core.e;

public class EventSignal {
}
