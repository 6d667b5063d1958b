package com.cylavik.nc.detail.widegt.video.listener;

/**
 * oldIndex is -1 when no tab was selected before.
 */
public interface SectionTabListener {

    /**
     * 选中的tab发生变化时回调
     *
     * @param oldIndex 之前选中的tab
     * @param tabIndex 新选中的tab
     * @param fromUser 是否由点击触发
     */
    void onSectionTabChanged(int oldIndex, int tabIndex, boolean fromUser);

}
