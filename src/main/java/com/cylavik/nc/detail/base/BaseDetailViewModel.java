/*
 * Base for detail view models that read one Serializable model from a Bundle and then announce it
 * on the default EventBus. loadModel fills the private model field, either from the "modelData"
 * entry or, without a Bundle, from a new instance of the given class. getModel returns that field.
 * A DetailEvent with the bundle's order and module key is posted when isModelValid accepts the
 * model, or when loading throws. Subclasses supply the log tag and the validity check.
 */
package com.cylavik.nc.detail.base;

import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;

import common.core.base.Common;
import common.core.mvvm.components.ViewModelMarker;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

/**
 * 统一处理数据解析和事件通知
 */
public abstract class BaseDetailViewModel<T extends Serializable> extends AndroidViewModel implements
        ViewModelMarker {

    /**
     * Holds the result of the last loadModel call and stays null until then.
     */
    private T model;

    /**
     * The application comes from Common, so this no-arg constructor can be used without passing
     * an Application in.
     */
    public BaseDetailViewModel() {
        super(Common.getInstance().getApplication());
    }

    public T getModel() {
        return model;
    }

    // 解析数据, 并且全局发一次普通事件
    public void loadModel(Bundle bundle, Class<T> clazz) {
        try {
            if (bundle != null) {
                model = (T) bundle.getSerializable("modelData");
            } else {
                GLog.f(getLogTag(), "bundle为空");
                // Needs an accessible no-arg constructor on clazz; if it fails, the catch below
                // still posts the event.
                model = clazz.newInstance();
            }
            //model有效再发event
            if (isModelValid(model)) {
                postOrderEvent(bundle);
            }
        } catch (Exception e) {
            GLog.f(getLogTag(), "解析失败" + e.getMessage());
            postOrderEvent(bundle);
        }
    }

    private void postOrderEvent(Bundle bundle) {
        // Without a Bundle the event carries order -1 and an empty module key.
        int order = -1;
        String moduleKey = "";

        if (bundle != null) {
            order = bundle.getInt("order", -1);
            moduleKey = bundle.getString("moduleKey");
        }

        EventBus.getDefault().post(new DetailEvent(order, moduleKey));
    }

    public abstract String getLogTag();

    //model是否有值 default false
    public boolean isModelValid(T model) {
        return false;
    }

    /**
     * 事件
     */
    public static class DetailEvent {
        private int order;
        private String moduleKey;

        DetailEvent(int order, String moduleName) {
            this.order = order;
            this.moduleKey = moduleName;
        }
    }
}
