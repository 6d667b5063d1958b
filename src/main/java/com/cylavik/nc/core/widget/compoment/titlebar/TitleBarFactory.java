/*
 * Declares two factory methods that receive the same Bundle: one builds a title bar's model
 * object, the other its view.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

import android.content.Context;
import android.os.Bundle;

import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

public interface TitleBarFactory {
    ViewModelMarker createComponent(Bundle arguments);
    ChildComponent createView(Context context, Bundle arguments);
}
