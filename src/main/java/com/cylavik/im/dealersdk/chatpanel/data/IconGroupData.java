package com.cylavik.im.dealersdk.chatpanel.data;

/**
 * One icon of the expression panel's bottom bar (a page of expressions) and whether it is the
 * selected one.
 */
public class IconGroupData {
    public int iconRes;
    public boolean selected;

    public IconGroupData(int iconRes) {
        this.iconRes = iconRes;
    }
}
