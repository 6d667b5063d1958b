/*
 * Builds a HomeActionHandler from the pageType and fromPage entries of the given Bundle, and
 * returns null when no Bundle is passed.
 */
package com.cylavik.nc.home.tracking;

import android.os.Bundle;

import com.cylavik.nc.search.widget.popup.PopupComponentFactory;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.ViewModelMarker;

public class HomePresenterProvider extends PopupComponentFactory {

    @Override
    public ViewModelMarker createComponent(Bundle param) {
        if (param != null) {
            return new HomeActionHandler((PageType) param.getSerializable("pageType"),
                    param.getString("fromPage"));
        }
        return null;
    }
}
