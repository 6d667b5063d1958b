package com.cylavik.nc.home;

/**
 * The older bindings' name for this module's bindable property ids: the ids of BR.
 */
public class HomeBR extends BR {
}
