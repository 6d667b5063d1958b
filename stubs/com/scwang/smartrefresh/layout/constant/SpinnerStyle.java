/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * how a header or footer moves while pulled. The order matches the srlClassicsSpinnerStyle enum
 * attribute (res/values/common_attrs.xml).
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind
}
