/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * a listener of the refresh layout whose methods do nothing until overridden: the state changes,
 * and a(...), the shrunk onHeaderMoving, the header's pull.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SimpleMultiPurposeListener {

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void a(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
