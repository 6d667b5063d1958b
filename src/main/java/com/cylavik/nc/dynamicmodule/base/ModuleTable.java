/*
 * Static registry mapping a template name to a module's fragment class, data class and view-model
 * class, consulted by FragmentDataFactory. The maps start empty, are shared by all subclasses and
 * are filled by them, and each getter returns null for an unknown template.
 */
package com.cylavik.nc.dynamicmodule.base;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class ModuleTable {
    protected static Map<String, Class<? extends Fragment>> fragmentClasses = new HashMap<>();

    protected static Map<String, Class<? extends Serializable>> serializableClasses = new HashMap<>();

    protected static Map<String, Class<? extends BaseModuleViewModel>> viewModelClasses = new HashMap<>();

    public static Class<? extends Fragment> getFragmentClass(String tmpl) {
        return fragmentClasses.get(tmpl);
    }

    public static Class<? extends Serializable> getDataClass(String tmpl) {
        return serializableClasses.get(tmpl);
    }

    public static Class<? extends BaseModuleViewModel> getViewModelClass(String tmpl) {
        return viewModelClasses.get(tmpl);
    }
}
