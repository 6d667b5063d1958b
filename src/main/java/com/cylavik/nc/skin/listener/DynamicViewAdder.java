/*
 * Callback for registering a view created in code together with its skin attribute pairs.
 */
package com.cylavik.nc.skin.listener;

import android.view.View;

import com.cylavik.nc.skin.attr.AttrPair;

import java.util.List;

public interface DynamicViewAdder {

    void dynamicAddView(View view, List<AttrPair> pairs);
}
