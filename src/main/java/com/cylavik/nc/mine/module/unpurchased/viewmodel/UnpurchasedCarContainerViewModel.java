/*
 * Personal-center module view model for the unpurchased-car container, typed to
 * UnpurchasedCarModel; it only adds its own log tag.
 */
package com.cylavik.nc.mine.module.unpurchased.viewmodel;

import com.cylavik.nc.mine.module.base.PersonalCenterModuleViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

public class UnpurchasedCarContainerViewModel extends PersonalCenterModuleViewModel<UnpurchasedCarModel> {
    private static final String TAG = "UnpurchasedCarContainerViewModel";

    @Override
    public String getTag() {
        return TAG;
    }
}
