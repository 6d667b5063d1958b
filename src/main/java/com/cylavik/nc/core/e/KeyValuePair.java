/*
 * Two public mutable strings, both null until assigned, since there is no constructor.
 */
package com.cylavik.nc.core.e;

public class KeyValuePair {
    public String key;
    public String value;
}
