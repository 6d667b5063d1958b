/*
 * Builds a title bar's view-model and view from an optional Bundle. createComponent returns null
 * when there is no Bundle. Otherwise it reads "pageType" and "fromPage" into PopupActions.
 * createView uses the downgrade flag to choose the evening view or the search view, and passes
 * "fromPage" or an empty string.
 */
package com.cylavik.nc.search.widget.popup;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarFactory;
import com.cylavik.nc.pop.action.PopupActions;
import com.cylavik.nc.pop.titlebar.view.EveningTitleBarView;
import com.cylavik.nc.pop.titlebar.view.SearchTitleView;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

public class PopupComponentFactory implements TitleBarFactory {

    @Override
    public ViewModelMarker createComponent(Bundle argument) {
        if (argument != null) {
            // A missing "pageType" key yields null here; a value of another type throws
            // ClassCastException.
            PageType pageType = (PageType) argument.getSerializable("pageType");
            String fromPage = argument.getString("fromPage");
            return new PopupActions(pageType, fromPage);
        }

        return null;
    }

    @Override
    public ChildComponent createView(Context context, Bundle argument) {
        return ConfigManager.isDowngraded() ?
                new EveningTitleBarView(context, argument != null ? argument.getString("fromPage", "") : "") :
                new SearchTitleView(context, argument != null ? argument.getString("fromPage", "") : "");
    }
}
