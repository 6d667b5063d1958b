/*
 * Gates the detail retention popup on a shown, valid model with a city selected. It has no tab,
 * expiry or timing check and displays through the inherited show.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;

public class DetailRetentionPopUpControl extends BaseHomePopupControl {
    public DetailRetentionPopUpControl(HomePopupModel model, ObservableField<HomePopupModel> field) {
        super(model, field);
    }

    @Override
    public boolean canShow() {
        return isModelValid() && model.isValid();
    }
}
