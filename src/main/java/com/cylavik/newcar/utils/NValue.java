/*
 * A serializable pair of name and value strings held in public fields.
 */
package com.cylavik.newcar.utils;

import java.io.Serializable;

public class NValue implements Serializable {
    public String name;
    public String value;

    public NValue() {
    }

    public NValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
