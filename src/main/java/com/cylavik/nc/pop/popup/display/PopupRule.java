/*
 * canShow reports whether a popup may appear; show displays it.
 */
package com.cylavik.nc.pop.popup.display;

/**
 * 弹窗显示规则
 */
public interface PopupRule {
    boolean canShow();

    void show();
}
