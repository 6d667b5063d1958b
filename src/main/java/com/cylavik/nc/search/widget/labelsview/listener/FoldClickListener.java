/*
 * No-argument callback that runs when a fold button is clicked.
 */
package com.cylavik.nc.search.widget.labelsview.listener;

/**
 * 折叠按钮点击监听
 */
public interface FoldClickListener {

    void onFoldClick();
}
