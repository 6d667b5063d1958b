/*
 * Integer property ids used by the binding classes when notifying or filtering property changes,
 * where ALL marks a whole-value change.
 */
package com.cylavik.nc.pop;

public class BrConstants {

    //变量值 ----------------------------------------------------------------
    /**
     * 默认值
     */
    public static final int ALL = 0;

    public static final int TITLE = 10;

    /**
     * 数据holder
     */
    public static final int HOLDER = 7;


    /**
     * 点击响应事件
     */
    public static final int ON_CLICK_LISTENER = 18;


}
