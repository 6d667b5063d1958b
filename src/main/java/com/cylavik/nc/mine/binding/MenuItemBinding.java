/*
 * Abstract binding for a menu row with two clickable LinearLayouts and two line views. itemLayout
 * holds a title, a description and an arrow image, and scanQrLayout holds its own title,
 * description and right-side image. The views are exposed as public fields. A single click
 * handler, stored here, serves both layouts.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final android.view.View groupLine;
    public final android.view.View itemLine;
    public final android.widget.ImageView arrowRight;
    public final android.widget.ImageView scanQrRight;
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.LinearLayout scanQrLayout;
    public final android.widget.TextView itemDesc;
    public final android.widget.TextView itemTitle;
    public final android.widget.TextView scanQrDesc;
    public final android.widget.TextView scanQrTitle;
    /**
     * The forwarding callbacks in the concrete class read this field at click time, so replacing
     * it affects later clicks without a rebind.
     */
    protected View.OnClickListener clickHandler;

    /**
     * Stores the handler and also sets it directly on both layouts, so clicks reach it at once. A
     * later full rebind puts the forwarding callbacks back, and those call this same stored
     * handler.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        // Both layouts share one handler, so the handler must use the clicked view it receives to
        // tell them apart.
        itemLayout.setOnClickListener(clickHandler);
        scanQrLayout.setOnClickListener(clickHandler);
    }

    protected MenuItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View groupLine, android.view.View itemLine, android.widget.ImageView arrowRight
        , android.widget.ImageView scanQrRight, android.widget.LinearLayout itemLayout, android.widget.LinearLayout scanQrLayout
        , android.widget.TextView itemDesc, android.widget.TextView itemTitle, android.widget.TextView scanQrDesc
        , android.widget.TextView scanQrTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupLine = groupLine;
        this.itemLine = itemLine;
        this.arrowRight = arrowRight;
        this.scanQrRight = scanQrRight;
        this.itemLayout = itemLayout;
        this.scanQrLayout = scanQrLayout;
        this.itemDesc = itemDesc;
        this.itemTitle = itemTitle;
        this.scanQrDesc = scanQrDesc;
        this.scanQrTitle = scanQrTitle;
    }
}
