package com.cylavik.nc.core.widget.salesmanview.controller;

import android.view.View;

import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;

/**
 * 业务逻辑的控制类接口，实现此接口后可自由处理SalesmanView的展示，隐藏，点击事件等
 */
public abstract class SalesmanController<E> {

    /**
     * 直连入口判断逻辑，返回false表示不禁用,返回true表示禁用直接隐藏直连入口
     */
    public abstract boolean isDisabled();

    /**
     * 返回true时首次展示前直接将容器设置为完整宽度，返回false时容器宽度保持为0
     */
    public abstract boolean isAnimated();

    /**
     * 返回当前状态, 点击关闭按钮时: 1 表示直接隐藏直连入口, 2 表示执行收缩动画
     */
    public abstract int getState();

    /**
     * 外界绑定自己的view
     *
     * @param salesmanView
     */
    public abstract void bindView(SalesmanView salesmanView);

    /**
     *
     * @param view     被点击的view
     * @param type     1. 关闭按钮点击.
     *                 2. 导购的信息区域点击.
     * @param extras   类型为2时为跳转url, extras可以为 Null
     */
    public abstract void onItemClick(View view, int type, E extras);

    /**
     * 通知外界状态变化
     *
     * @param state 1 直连入口显示
     *              2 展开动画结束
     *              3 点击关闭后隐藏
     *              4 收缩动画结束
     *              5 没有数据或被禁用时隐藏
     */
    public abstract void notifyState(int state);
}
