/*
 * Opens the adviser button link and supplies the fragment's tracking data, returning early in both
 * cases when no model has been parsed.
 */
package com.cylavik.nc.detail.modulesecommerce.professionaladvisor;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.agent.model.MTIModel;

public class ProfessionalAdviserViewModel extends BaseModuleViewModel<ProfessionalAdviserModel>{

    private static final String TAG = "ProfessionalAdviserViewModel";

    public void clickButton() {
        if (getModel() == null) {
            return;
        }
        DirectManager.getInstance().openUri(getModel().buttonLink);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public MTIModel getMtiModel() {
        // Returns null until parseModel has produced a model, and the fragment then passes that
        // null to exposure and click tracking.
        if (getModel() == null) {
            return null;
        }
        return getModel().mti;
    }
}
