package com.cylavik.nc.mine.widget.pojo;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * Gives empty bodies to several OnMultiPurposeListener callbacks, namely onStateChanged,
 * onRefresh, the footer callbacks and two header overloads, so a subclass writes only the ones it
 * uses. The class stays abstract, and the anonymous listener in ScaleImageView supplies the other
 * overloads, including the a and b header callbacks that take percent and offset.
 */
public abstract class MultiPurposeAdapterListener implements OnMultiPurposeListener {
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void a(@NonNull RefreshHeader header, boolean isDragging) {

    }

    @Override
    public void b(@NonNull RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void b(@NonNull RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull RefreshFooter footer, boolean isDragging) {

    }

    @Override
    public void b(@NonNull RefreshFooter footer, int height, int maxDragHeight) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
