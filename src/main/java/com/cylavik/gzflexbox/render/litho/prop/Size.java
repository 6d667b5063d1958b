package com.cylavik.gzflexbox.render.litho.prop;

/**
 * A length prop: value in dip, or in percent of the parent when type is PERCENT ("50%").
 */
public class Size {
    public static final int DIP = 0;
    public static final int PERCENT = 1;

    public final float value;
    public final int type;

    public Size(float value, int type) {
        this.value = value;
        this.type = type;
    }
}
