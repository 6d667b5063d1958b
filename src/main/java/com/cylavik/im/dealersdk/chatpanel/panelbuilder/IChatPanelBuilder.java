package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

import androidx.viewpager.widget.ViewPager;

/**
 * Builds one group of the expression panel: its pages (a ViewPager), how many pages, and the icon
 * that selects it.
 */
public interface IChatPanelBuilder {
    ViewPager buildPanel();

    PagerData getPagerData();

    int getControlIconRes();

    /** How the group's entries fall into pages. */
    class PagerData {
        public int pages;
    }
}
