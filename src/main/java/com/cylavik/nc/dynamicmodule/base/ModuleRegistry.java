/*
 * Holds static lookup tables from a module key to its Fragment class, Serializable data class and
 * BaseModuleViewModel class. The maps are protected and shared by every subclass, which can fill
 * them. Callers read them through the static getters, which return null for keys that were never
 * registered.
 */
package com.cylavik.nc.dynamicmodule.base;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class ModuleRegistry {
    protected static Map<String, Class<? extends Fragment>> fragmentClasses = new HashMap<>();
    protected static Map<String, Class<? extends Serializable>> serializableClasses = new HashMap<>();
    protected static Map<String, Class<? extends BaseModuleViewModel>> viewModelClasses = new HashMap<>();

    public static Class<? extends Fragment> getFragmentClass(String key) {
        return fragmentClasses.get(key);
    }

    public static Class<? extends Serializable> getSerializableClass(String key) {
        return serializableClasses.get(key);
    }

    public static Class<? extends BaseModuleViewModel> getViewModelClass(String key) {
        return viewModelClasses.get(key);
    }
}
