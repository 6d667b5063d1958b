/*
 * Abstract base for a single tab-title binding. It holds the container and title text view, plus
 * the tab item and shared tab state that the subclass setters store and bind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.state.TabSelectedState;

public abstract class TabSelectedBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView titleText;
    /**
     * In TabTitleBinding the item supplies the text and the selected flag, and the state supplies
     * the colors and the text size.
     */
    protected TabItem mTabItem;
    protected TabSelectedState mTabState;

    protected TabSelectedBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
    public abstract void setTabItem(TabItem TabItem);
    public abstract void setTabState(TabSelectedState TabState);
}
