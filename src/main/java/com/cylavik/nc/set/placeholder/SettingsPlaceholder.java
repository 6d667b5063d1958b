/*
 * Declares an empty public class with no fields or methods.
 */
package com.cylavik.nc.set.placeholder;

public class SettingsPlaceholder {
}
