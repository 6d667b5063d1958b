/*
 * Holds one final string; the no-argument constructor uses empty text rather than null.
 */
package com.cylavik.nc.core.e;

public class TextHolder {
    public final String text;

    public TextHolder() {
        this.text = "";
    }

    public TextHolder(String text) {
        this.text = text;
    }
}
