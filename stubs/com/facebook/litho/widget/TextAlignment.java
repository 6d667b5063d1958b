package com.facebook.litho.widget;

/** Plain stand-in for Litho's text alignment (see com.facebook.litho.Component). */
public enum TextAlignment {
    TEXT_START, TEXT_END, LAYOUT_START, LAYOUT_END, LEFT, RIGHT, CENTER
}
