package com.cylavik.nc.detail.widegt.video.listener;

import android.content.Context;
import android.view.View;

/**
 * A null view skips the tab. SectionLayout ignores the boolean that updateTabView returns.
 */
public interface TabCreator<T> {

    /**
     * 创建Section的tabView
     *
     * @param context 上下文
     * @param data tab数据
     * @return tabView, 为null时不添加
     */
    View createTabView(Context context, T data);

    /**
     * 精准更新view的状态
     * @param sectionTab tabView
     * @param selected 是否选中
     */
    boolean updateTabView(View sectionTab, boolean selected);

}
