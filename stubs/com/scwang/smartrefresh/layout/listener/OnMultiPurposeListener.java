/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * the listener of every step of a refresh layout, under the shrunk build's names: a/b(header,
 * percent, offset, height, maxDrag) the header moving and released, a(header, height, maxDrag) its
 * animation start, b(header, height, maxDrag) its release, a(header, success) its end, the same for
 * the footer, a(layout) the load-more, onRefresh and onStateChanged.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnMultiPurposeListener extends OnRefreshListener {

    void a(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight);

    void b(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight);

    void a(RefreshHeader header, int headerHeight, int maxDragHeight);

    void b(RefreshHeader header, int headerHeight, int maxDragHeight);

    void a(RefreshHeader header, boolean success);

    void a(RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight);

    void b(RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight);

    void a(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void b(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void a(RefreshFooter footer, boolean success);

    void a(RefreshLayout refreshLayout);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
