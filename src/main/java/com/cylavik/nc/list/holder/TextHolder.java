/*
 * Mutable wrapper around one String, exposed as a public field.
 */
package com.cylavik.nc.list.holder;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
