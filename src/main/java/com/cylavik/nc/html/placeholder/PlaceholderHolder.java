package com.cylavik.nc.html.placeholder;

/**
 * Posted when a page asks the app to take down the placeholder it shows while the page loads.
 */
public class PlaceholderHolder {
}
