/*
 * Abstract data-binding base that exposes one status text view. Subclasses pass the view into the
 * constructor, which stores it as a final field.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * 含一个状态文字视图的数据绑定基类
 */

public abstract class ContentStatusBinding extends ViewDataBinding {
    public final TextView statusText;

    protected ContentStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }

}
