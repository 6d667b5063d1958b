/*
 * Base view model for personal-center modules. After the base class parses the model from a
 * Bundle, it reads the model's "mtiModule" field as the module id, and it builds MTI strings from
 * the fixed personal-center page key, a module id and a component position.
 */
package com.cylavik.nc.mine.module.base;

import android.os.Bundle;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import java.io.Serializable;

public abstract class PersonalCenterModuleViewModel<MODEL extends Serializable> extends
        BaseModuleViewModel<MODEL> {

    public String moduleId;
    final String pageKey = PageKey.PERSONAL_CENTER.getPageKeyCode();

    @Override
    public void parseModel(Bundle bundle, Class<MODEL> type) {
        super.parseModel(bundle, type);
        // This must run after super.parseModel so that getModel() returns the model just parsed;
        // until then moduleId is null.
        moduleId = Utils.getSerializedFieldValue(getModel(), type, "mtiModule");
    }

    public String getPageKey() {
        return pageKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String createMtiString(String moduleId, String componetPosition) {
        return Mti.getInstance().buildMti(pageKey, moduleId, componetPosition);
    }

    /**
     * Uses the module id read in parseModel, so it gives a null module id if called before
     * parseModel.
     */
    public String createMtiString(String componetPosition) {
        return createMtiString(moduleId, componetPosition);
    }

}
