/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * the layout side as its footers see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
