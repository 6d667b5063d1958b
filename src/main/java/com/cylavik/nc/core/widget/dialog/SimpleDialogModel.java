package com.cylavik.nc.core.widget.dialog;

/**
 * Plain data holder; every field is null until set.
 */
public class SimpleDialogModel {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public String hint;
    public String footer;
    // The buttons' text colours that the older pages set (empty: the dialog's own colours).
    public String rightBtnTextColor;
    public String leftBtnTextColor;
}
