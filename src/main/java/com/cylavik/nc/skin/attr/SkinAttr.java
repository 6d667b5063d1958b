/*
 * Base type for one skinnable attribute: holds its name and value and leaves applying it to each
 * subclass.
 */
package com.cylavik.nc.skin.attr;

import android.text.TextUtils;
import android.view.View;

public abstract class SkinAttr {
    public String name;  // 属性的名称, 如:background textColor
    public String value; // 属性的值 如: #FFFFFF 或图片路径

    public abstract void apply(View view);

    /**
     * True when name or value is null or empty; BackgroundAttr and TextColorAttr return early from
     * apply in that case.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(value);
    }

    @Override
    public String toString() {
        return "SkinAttr{" +
                "attrName='" + name + '\'' +
                ", attrValue='" + value + '\'' +
                '}';
    }
}
