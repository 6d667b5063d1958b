package com.cylavik.nc.arouter.track;

/**
 * Empty class with no fields or methods.
 */
public class TrackPlaceholder {

}
