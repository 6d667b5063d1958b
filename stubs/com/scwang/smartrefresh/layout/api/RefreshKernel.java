/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * what a footer may ask of the layout that holds it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    /** Paints the area behind the header in the given colour. */
    void requestDrawBackgroundForHeader(int backgroundColor);

    /** Paints the area behind the footer in the given colour. */
    void requestDrawBackgroundForFooter(int backgroundColor);

    /** Measures the footer again, e.g. after its text size changed. */
    void requestRemeasureHeightForFooter();
}
