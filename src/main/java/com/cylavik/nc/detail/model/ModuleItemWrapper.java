/*
 * Wraps one ConsultConfig in a public, mutable field set at construction.
 */
package com.cylavik.nc.detail.model;

import com.cylavik.nc.detail.modules.main.model.ConsultConfig;

public class  ModuleItemWrapper {

    public ModuleItemWrapper(ConsultConfig item) {
        this.moduleItem = item;
    }

    public ConsultConfig moduleItem;
}
