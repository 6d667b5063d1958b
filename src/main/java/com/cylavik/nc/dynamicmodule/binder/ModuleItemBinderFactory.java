/*
 * Configures the inherited ItemBinderFactory through reflection so that every module item uses a
 * single provider type. The constructor writes the superclass's providerType, fragmentManager and
 * fragmentDataProvider fields. It then registers the new FragmentDataProvider for FragmentData.
 */
package com.cylavik.nc.dynamicmodule.binder;

import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.provider.FragmentData;
import com.shizhefei.view.multitype.provider.FragmentDataProvider;

import java.lang.reflect.Field;

import tech.cylavik.component.log.GLog;

/**
 * 通过反射固定providerType，所有模块只用一种类型加载Fragment
 */
public class ModuleItemBinderFactory extends ItemBinderFactory {
    private final String tag = "MyItemBinderFactory";
    // 独立定义一个providerType，所有模块只进行一种类型的加载
    private final int providerTypeId = 100001;

    public ModuleItemBinderFactory(FragmentManager fragmentManager) {
        try {
            // Fields are looked up on the direct superclass of the runtime class, which is
            // ItemBinderFactory only when this class itself is instantiated.
            Class parentClass = this.getClass().getSuperclass();
            if (parentClass != null) {
                Field providerTypeField = parentClass.getDeclaredField("providerType");
                providerTypeField.setAccessible(true);
                providerTypeField.set(this, providerTypeId);

                Field fragmentManagerField = parentClass.getDeclaredField("fragmentManager");
                fragmentManagerField.setAccessible(true);
                fragmentManagerField.set(this, fragmentManager);

                Field fragmentDataProviderField = parentClass.getDeclaredField("fragmentDataProvider");
                fragmentDataProviderField.setAccessible(true);
                FragmentDataProvider fragmentDataProvider = new FragmentDataProvider(fragmentManager);
                fragmentDataProviderField.set(this, fragmentDataProvider);

                // The same provider instance is both stored in the parent's field and registered
                // for FragmentData.
                this.registerProvider(FragmentData.class, fragmentDataProvider);
            }
        } catch (NoSuchFieldException e) {
            GLog.v(tag, e.getMessage());
        } catch (IllegalAccessException e) {
            GLog.v(tag, e.getMessage());
        }
    }
}
