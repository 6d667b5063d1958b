/*
 * Picks the search title bar for a screen from its arguments bundle. createView and
 * createViewModel follow the same decision order, so the view and the view model match: isInModel
 * first, then param_is_open_platform, then the e-commerce city setting in ConfigRepository. The
 * e-commerce choices pair SearchECommercialTitleView with WLKECommercialSearchTitleViewModel. The
 * others pair SearchTitleView with WLKSearchTitleViewModel.
 */
package com.cylavik.nc.home.ab;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.widget.compoment.titlebar.ComponentCreator;
import com.cylavik.nc.pop.titlebar.view.SearchECommercialTitleView;
import com.cylavik.nc.pop.titlebar.view.SearchTitleView;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class WLKSearchComponentCreator implements ComponentCreator<IChildView<IViewModel>, IViewModel>{

    @Override
    public IChildView createView(Context context, Bundle arguments) {
        // isInModel defaults to true when the key is absent, but a null bundle makes it false;
        // isOpenPlatform is false unless the key is set to true.
        boolean isInModel = arguments != null && arguments.getBoolean("isInModel", true);
        boolean isOpenPlatform = arguments != null && arguments.getBoolean("param_is_open_platform", false);
        if (isInModel) {
            return new SearchECommercialTitleView(context,
                arguments != null ? arguments.getString("fromPage", "") : "", isInModel);
        }

        if(isOpenPlatform){
            // The open-platform view receives true as its last argument, although isInModel is
            // false on this path.
            return new SearchTitleView(context, 
                    arguments != null ? arguments.getString("fromPage", "") : "", true);
        }

        // Reached only with isInModel false, so the e-commerce view here is given false.
        if (ConfigRepository.isECommerceIndexCity()) {
            return new SearchECommercialTitleView(context,
                arguments != null ? arguments.getString("fromPage", "") : "", isInModel);
        } else {
            return new SearchTitleView(context,
                arguments != null ? arguments.getString("fromPage", "") : "", false);
        }
    }

    @Override
    public IViewModel createViewModel(Bundle arguments) {

        // A null bundle makes both flags false, so only the final branch can see null arguments,
        // and it reads them without a check. Callers therefore need to pass a bundle. A missing
        // fromPage reaches the view model as null, whereas the view gets "".
        boolean isInModel = arguments != null && arguments.getBoolean("isInModel", true);
        boolean isOpenPlatform = arguments != null && arguments.getBoolean("param_is_open_platform", false);
        if (isInModel) {
            return new WLKECommercialSearchTitleViewModel((PageType) arguments.getSerializable("pageType"),
                    arguments.getString("fromPage"));
        }

        if(isOpenPlatform){
            return new WLKSearchTitleViewModel((PageType) arguments.getSerializable("pageType"),
                    arguments.getString("fromPage"));
        }

        if (ConfigRepository.isECommerceIndexCity()) {
            return new WLKECommercialSearchTitleViewModel((PageType) arguments.getSerializable("pageType"),
                arguments.getString("fromPage"));
        } else {
            return new WLKSearchTitleViewModel((PageType) arguments.getSerializable("pageType"),
                arguments.getString("fromPage"));
        }
    }
}
