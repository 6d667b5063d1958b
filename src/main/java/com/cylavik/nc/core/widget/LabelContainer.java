package com.cylavik.nc.core.widget;

/**
 * Holds the labels of the chosen filter conditions; a label that is clicked asks to be removed.
 */
public interface LabelContainer {
    void removeLable(LableLayout lable);
}
