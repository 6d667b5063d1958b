/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * the states of a pull to refresh or load more.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading,
    RefreshFinish, LoadFinish, PullDownCanceled
}
