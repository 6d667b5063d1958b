/*
 * Base for module view models bound to the Application from Common, holding one Serializable model
 * of type T. parseModel reads the model from a module bundle or, when there is no bundle, builds
 * one through modelClass's no-arg constructor.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import common.core.base.Common;
import common.core.mvvm.components.IViewModel;

import java.io.Serializable;

import tech.cylavik.component.log.GLog;

/**
 * 底级ViewModel
 */
@SuppressWarnings("unchecked")
public abstract class BaseModuleViewModel<T extends Serializable> extends AndroidViewModel implements IViewModel, Serializable {

    protected T mModel;

    public BaseModuleViewModel() {
        super(Common.getInstance().getApplication());
    }

    public T getModel() {
        return mModel;
    }

    public void parseModel(Bundle moduleArguments, Class<T> modelClass) {
        try {
            if (moduleArguments != null) {
                // A bundle without a "modelData" entry leaves mModel null; failures are only
                // logged.
                mModel = (T) moduleArguments.getSerializable("modelData");
            } else {
                GLog.f(getTag(), "bundle为空");
                mModel = modelClass.newInstance();
            }
        } catch (Exception e) {
            GLog.f(getTag(), "解析失败" + e.getMessage());
        }
    }

    public abstract String getTag();

    /**
     * The default keeps every module, and FragmentDataFactory drops the module when an override
     * returns true.
     */
    public boolean needHideModule(T model) {
        return false;
    }

}
