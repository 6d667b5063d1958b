package com.facebook.litho.widget;

/** Plain stand-in for Litho's vertical gravity of text (see com.facebook.litho.Component). */
public enum VerticalGravity {
    TOP, CENTER, BOTTOM
}
